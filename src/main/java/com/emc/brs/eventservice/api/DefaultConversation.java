/*
 * Carries the reply metadata of one request: a correlation id fixed at construction, plus a
 * priority and a reply destination that processing may later change through the setters.
 */
package com.emc.brs.eventservice.api;

/**
 * Conversation of one incoming request: its correlation id, priority and reply-to address.
 */
public class DefaultConversation implements Conversation {

    private final String id;
    private int priority;
    private Destination replyTo;

    public DefaultConversation(String id, int priority, String replyTo) {
        this.id = id;
        this.priority = priority;
        // The address string is wrapped in a MessageDestination here; setReplyTo may later replace
        // it with any other Destination, including null.
        this.replyTo = new MessageDestination(replyTo);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public Destination getReplyTo() {
        return replyTo;
    }

    @Override
    public void setReplyTo(Destination destination) {
        this.replyTo = destination;
    }

    @Override
    public String toString() {
        return "DefaultConversation [id=" + id + ", priority=" + priority + ", replyTo=" + replyTo + "]";
    }
}

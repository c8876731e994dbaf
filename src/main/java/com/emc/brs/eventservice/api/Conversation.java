/*
 * Conversation state: an id, a settable priority and a reply-to destination.
 */
package com.emc.brs.eventservice.api;

public interface Conversation {

    public String getId();

    public void setPriority(int priority);

    public int getPriority();

    public Destination getReplyTo();

    public void setReplyTo(Destination destination);
}

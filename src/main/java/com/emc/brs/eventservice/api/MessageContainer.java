/*
 * Generic holder for a message and its reply, with their conversation, priority and arrival time.
 */
package com.emc.brs.eventservice.api;

import java.util.Date;

public interface MessageContainer<T> {

    public T getMessage();

    /**
     * The reply has the same type T as the message.
     */
    public T getReply();


    public Conversation getConversation();

    /**
     * Message priority.
     */
    public int getPriority();

    /**
     * Arrived message timestamp.
     */
    public Date getTimestamp();
}

/*
 * Destination backed by one reply-to string, which is returned unchanged as the recipient.
 */
package com.emc.brs.eventservice.api;

public class MessageDestination implements Destination {

    private String replyTo;

    public MessageDestination(String replyTo) {
        this.replyTo = replyTo;
    }

    @Override
    public String getRecipient() {
        return this.replyTo;
    }

    @Override
    public String toString() {
        // Shows the raw reply-to value, which may be null.
        return "MessageDestination [replyTo=" + replyTo + "]";
    }
}

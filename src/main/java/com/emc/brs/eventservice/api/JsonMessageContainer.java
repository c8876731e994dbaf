package com.emc.brs.eventservice.api;

import com.emc.brs.eventservice.api.messages.AbstractJsonMessage;
import com.emc.brs.eventservice.api.messages.nsrd.ConfirmReply;
import com.google.common.base.Preconditions;

import java.util.Date;

/**
 * Json message container, which used as message transfer object.
 *
 */
public class JsonMessageContainer implements MessageContainer<AbstractJsonMessage> {

    /**
     * Message and reply may be null; only the timestamp is checked.
     */
    private AbstractJsonMessage message = null;

    private ConfirmReply reply = null;

    private Date timestamp;
    private int priority;

    private Conversation conversation;

    /**
     * Construct new json message container.
     *
     * @param message json message object.
     * @param reply for message.
     */
    public JsonMessageContainer(AbstractJsonMessage message, ConfirmReply reply, Conversation conversation) {
        // The timestamp defaults to the time of construction.
        this(new Date(), message, reply, conversation);
    }

    /**
     * Construct new json message container.
     *
     * @param timestamp of message.
     * @param message json message object.
     * @param reply for message.
     */
    public JsonMessageContainer(Date timestamp, AbstractJsonMessage message, ConfirmReply reply, Conversation conversation) {
        // Priority defaults to 0.
        this(timestamp, message, reply, conversation, 0);
    }

    /**
     * Construct new json message container.
     *
     * @param timestamp of message.
     * @param message json message object.
     * @param reply for message.
     */
    public JsonMessageContainer(Date timestamp, AbstractJsonMessage message, ConfirmReply reply, Conversation conversation, int priority) {
        // A null timestamp throws IllegalArgumentException with "Missing timestamp.".
        Preconditions.checkArgument(timestamp != null, "Missing timestamp.");
        // The Date is stored as given, not copied, so later changes by the caller show here.
        this.timestamp = timestamp;
        this.message = message;
        this.reply = reply;
        this.conversation = conversation;
        this.priority = priority;
    }

    @Override
    public final int getPriority() {
        return priority;
    }

    /**
     * Priority is the only field that can change after construction.
     */
    public final void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public final AbstractJsonMessage getMessage() {
        return this.message;
    }

    /**
     * Narrows the interface's T to ConfirmReply.
     */
    @Override
    public final ConfirmReply getReply() {
        return this.reply;
    }

    @Override
    public final Date getTimestamp() {
        return timestamp;
    }

    @Override
    public final Conversation getConversation() { return this.conversation; }

    @Override
    public String toString() {
        return "[" +
                "message=" + this.message +
                ", reply=" + this.reply +
                ", timestamp=" + this.timestamp +
                ", priority=" + this.priority +
                ", conversation=" + this.conversation +
                ']';
    }
}

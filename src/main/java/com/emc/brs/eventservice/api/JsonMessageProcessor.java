package com.emc.brs.eventservice.api;

import com.emc.brs.eventservice.api.exception.MessageHandlingException;

/**
 * Json messages processor interface.
 *
 */
public interface JsonMessageProcessor {
    /**
     * Process incoming message.
     *
     * @param messageContainer of json message.
     */
    public void process(JsonMessageContainer messageContainer) throws MessageHandlingException;

    /**
     * Supported input message type.
     *
     * @return supported request message type.
     */
    public MessageType getRequestType();

    /**
     * Supported output message type.
     *
     * @return supported response message type.
     */
    public MessageType getResponseType();

}

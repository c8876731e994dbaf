/*
 * Exception for failures while handling a message, built either from a text message or from
 * another exception, both passed straight to EventServiceException.
 */
package com.emc.brs.eventservice.api.exception;

public class MessageHandlingException extends EventServiceException {

    private static final long serialVersionUID = 758135653331361474L;

    public MessageHandlingException(final String message) {
        super(message);
    }

    public MessageHandlingException(final Exception ex) {
        super(ex);
    }

}

/*
 * Declares the checked base exception with the four usual Throwable constructors, each passing
 * straight to Exception, so a caller may give a message, a cause, both or neither.
 */
package com.emc.brs.eventservice.api.exception;

/**
 * Checked base of the event service's exceptions.
 */
public class EventServiceException extends Exception {

    private static final long serialVersionUID = -3146218354371412637L;

    public EventServiceException() {
        super();
    }

    public EventServiceException(final String message) {
        super(message);
    }

    public EventServiceException(final Throwable cause) {
        super(cause);
    }

    public EventServiceException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

/*
 * Base ConnectEMC exception under the event service exception type; its four constructors only
 * forward a message, a cause or both, and it adds no state of its own.
 */
package com.emc.brs.eventservice.connectemc.exceptions;

import com.emc.brs.eventservice.api.exception.EventServiceException;

/**
 * Exception handling.
 *
 */
public class ConnectEmcException
    extends EventServiceException {

    private static final long serialVersionUID = -6402762863962481083L;

    public ConnectEmcException() {
        super();
    }

    public ConnectEmcException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConnectEmcException(String message) {
        super(message);
    }

    public ConnectEmcException(Throwable cause) {
        super(cause);
    }

}

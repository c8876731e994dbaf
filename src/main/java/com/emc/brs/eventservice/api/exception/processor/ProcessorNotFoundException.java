/*
 * Raised when no processor is available for a message; it always carries the same fixed text, so
 * callers can only tell it apart by its type.
 */
package com.emc.brs.eventservice.api.exception.processor;

import com.emc.brs.eventservice.api.exception.MessageHandlingException;

public class ProcessorNotFoundException extends MessageHandlingException {

    private static final long serialVersionUID = 758135653331361474L;

    /**
     * Takes no arguments because the message is fixed, so it cannot say which processor or message
     * type was involved.
     */
    public ProcessorNotFoundException() {
        super("Processor not found or not configured properly.");
    }

}

/*
 * Base for JSON processors that reads the request and response types from the SupportedTypes
 * annotation on the concrete class each time they are asked for. Both constructors call the init
 * hook.
 */
package com.emc.brs.eventservice.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Json message processor
 */
public abstract class AbstractProcessor implements JsonMessageProcessor {

    public AbstractProcessor() {
        this(new LinkedHashMap<MessageType, JsonMessageProcessor>());
    }

    public AbstractProcessor(Map<MessageType, JsonMessageProcessor> processorMap) {
        // init runs before any subclass field initializers, so an override can't rely on those
        // fields.
        init();
    }

    protected void init() {
    }

    @Override
    public MessageType getRequestType() {
        // The annotation is @Inherited, so subclasses of an annotated processor share its types;
        // the result is null if there is none.
        final SupportedTypes types = getClass().getAnnotation(SupportedTypes.class);
        return types != null ? types.request() : null;
    }

    @Override
    public MessageType getResponseType() {
        final SupportedTypes types = getClass().getAnnotation(SupportedTypes.class);
        return types != null ? types.response() : null;
    }
}

/*
 * Base for every JSON message type, giving two shared behaviours: resolving a MessageType enum
 * constant from the class's @JsonTypeName annotation, and rendering the message as JSON in
 * toString. Subclasses only need fields, Jackson annotations and a type-name annotation.
 */
package com.emc.brs.eventservice.api.messages;

import com.emc.brs.eventservice.api.MessageType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractJsonMessage implements Serializable {

    private static final long serialVersionUID = -5895794837846649206L;

    private static final Logger logger = LoggerFactory.getLogger(AbstractJsonMessage.class);

    /**
     * One mapper shared by all instances and threads; Jackson's ObjectMapper may be shared once
     * configured, and this one is never changed after creation.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    @JsonIgnore
    public MessageType getType() {
        JsonTypeName typeName = getClass().getAnnotation(JsonTypeName.class);
        return MessageType.valueOf(typeName.value());
    }

    @Override
    public String toString() {
        // On a serialization error the exception is logged and the default Object.toString is
        // returned, so toString never throws for this reason.
        try {
            return mapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            logger.error(e.getMessage(), e);
        }
        return super.toString();
    }
}

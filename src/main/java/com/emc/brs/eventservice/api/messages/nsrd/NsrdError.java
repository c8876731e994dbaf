/*
 * Error description carried inside nsrd replies: a numeric code and a message text, both required.
 * It can be built directly or copied from a MessageError, taking its code and desc. Neither value
 * can be changed after construction.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.emc.brs.eventservice.api.MessageError;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("error")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class NsrdError extends AbstractNsrdObject {

    private static final long serialVersionUID = 1292855031044212925L;

    @JsonProperty(required = true)
    private int errorCode;

    @JsonProperty(required = true)
    private String message;

    /**
     * Copies the code and desc fields of the given MessageError; a null argument throws
     * NullPointerException when its fields are read.
     */
    public NsrdError(final MessageError message) {
        this(message.code, message.desc);
    }

    /**
     * The creator used when reading replies; errorCode is a primitive, so a missing code would
     * arrive as 0.
     */
    @JsonCreator
    public NsrdError(
            @JsonProperty(value = "errorCode", required = true) final int errorCode,
            @JsonProperty(value = "message", required = true) String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}

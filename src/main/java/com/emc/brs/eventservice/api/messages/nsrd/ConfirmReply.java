/*
 * Generic acknowledgement reply holding a protocol version and an optional error. A null error is
 * omitted from the JSON, so an empty reply serializes with just the version. Subclasses reuse it
 * for specific reply names.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Id.NONE means no type id is written or expected in the JSON; the type name is still read by
 * getType.
 */
@JsonTypeName("confirmReply")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ConfirmReply extends AbstractNsrdObject {

    private static final long serialVersionUID = -6801630356473388352L;

    @JsonProperty(required = true)
    private int version;

    @JsonProperty(required = false)
    private NsrdError error;

    /**
     * Success reply: version 1 and no error.
     */
    public ConfirmReply() {
        this(1, null);
    }

    /**
     * Failure reply at version 1; passing null gives the same result as the no-argument
     * constructor.
     */
    public ConfirmReply(final NsrdError error) {
        this(1, error);
    }

    @JsonCreator
    public ConfirmReply(@JsonProperty(value = "version", required = true) final int version, @JsonProperty(value = "error", required = false) final NsrdError error) {
        this.version = version;
        this.error = error;
    }

    public final int getVersion() {
        return version;
    }

    public final NsrdError getError() {
        return error;
    }

    /**
     * Lets a reply built as a success be turned into a failure afterwards; the version cannot be
     * changed.
     */
    public final void setError(NsrdError error) {
        this.error = error;
    }
}

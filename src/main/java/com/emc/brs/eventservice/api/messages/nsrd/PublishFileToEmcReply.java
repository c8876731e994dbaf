/*
 * Acknowledgement for a publish request, same content as ConfirmReply but with its own type name
 * so getType resolves to this reply kind.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("publishFileToEmcReply")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class PublishFileToEmcReply extends ConfirmReply {

    private static final long serialVersionUID = -6801630356473388352L;

    /**
     * Success reply: version 1, no error.
     */
    public PublishFileToEmcReply() {
        this(1, null);
    }

    /**
     * Failure reply at version 1; null error behaves like the no-argument constructor.
     */
    public PublishFileToEmcReply(final NsrdError error) {
        this(1, error);
    }

    public PublishFileToEmcReply(@JsonProperty(value = "version", required = true) final int version,
            @JsonProperty(value = "error", required = false) final NsrdError error) {
        super(version, error);
    }

}

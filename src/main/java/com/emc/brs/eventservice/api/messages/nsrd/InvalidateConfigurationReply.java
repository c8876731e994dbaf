/*
 * Acknowledgement for a configuration invalidation, identical in content to ConfirmReply but
 * carrying its own type name so getType resolves to that reply kind.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("invalidateConfigurationReply")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class InvalidateConfigurationReply extends ConfirmReply {

    private static final long serialVersionUID = -4108697320832769993L;

    /**
     * Delegates implicitly to ConfirmReply's no-argument constructor, giving version 1 and no
     * error.
     */
    public InvalidateConfigurationReply() {

    }

    public InvalidateConfigurationReply(@JsonProperty(value = "version", required = true) final int version,
            @JsonProperty(value = "error", required = false) final NsrdError error) {
        super(version, error);
    }

    /**
     * Failure reply at version 1.
     */
    public InvalidateConfigurationReply(final NsrdError error) {
        super(error);
    }

}

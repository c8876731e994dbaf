/*
 * Request telling the receiver that configuration has changed, carrying a version and an
 * InvalidateConfigurationInput that says which source and what changed. Written without a type id,
 * and a null payload is omitted from the JSON. The matching reply is InvalidateConfigurationReply.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("invalidateConfiguration")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class InvalidateConfiguration extends AbstractNsrdObject {

    private static final long serialVersionUID = 6724913243276473649L;

    @JsonProperty(required = true)
    private int version;

    @JsonProperty(required = false)
    private InvalidateConfigurationInput payload;

    /**
     * Builds the request at version 1.
     */
    public InvalidateConfiguration(final InvalidateConfigurationInput payload) {
        this(1, payload);
    }

    /**
     * The payload is marked optional, so deserialized requests may have a null payload and readers
     * must check before using it.
     */
    @JsonCreator
    public InvalidateConfiguration(
            @JsonProperty(value = "version", required = true) final int version,
            @JsonProperty(value = "payload", required = false) final InvalidateConfigurationInput payload) {
        this.version = version;
        this.payload = payload;
    }

    public final InvalidateConfigurationInput getPayload() {
        return payload;
    }

    /**
     * Only the payload can be replaced after construction; the version stays fixed.
     */
    public final void setPayload(InvalidateConfigurationInput payload) {
        this.payload = payload;
    }

    public final int getVersion() {
        return version;
    }


}

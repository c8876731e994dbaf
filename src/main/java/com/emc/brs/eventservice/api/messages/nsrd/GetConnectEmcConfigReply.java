/*
 * Reply to a configuration request, carrying a version and either an array of
 * ConnectEmcConfiguration entries or an error. The two convenience constructors each fill exactly
 * one of the two and leave the other null, and null fields are dropped from the JSON, so a success
 * reply has no error key and a failure reply has no payload key. Each array element is written
 * wrapped under its own "email" key.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("getConnectEmcConfigReply")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class GetConnectEmcConfigReply extends AbstractNsrdObject {

    private static final long serialVersionUID = -8072635653578614610L;

    @JsonProperty(required = true)
    private int version;

    @JsonProperty(required = false)
    private ConnectEmcConfiguration[] payload;

    @JsonProperty(required = false)
    private NsrdError error;

    /**
     * Success reply at version 1; an empty array still serializes as an empty JSON array, while
     * null leaves the payload out.
     */
    public GetConnectEmcConfigReply(final ConnectEmcConfiguration[] payload) {
        this(1, payload, null);
    }

    /**
     * Failure reply at version 1 with no payload.
     */
    public GetConnectEmcConfigReply(final NsrdError error) {
        this(1, null, error);
    }

    @JsonCreator
    public GetConnectEmcConfigReply(
            @JsonProperty(value = "version", required = true) final int version,
            @JsonProperty(value = "payload", required = false) final ConnectEmcConfiguration[] payload,
            @JsonProperty(value = "error", required = false) final NsrdError error) {
        this.version = version;
        this.payload = payload;
        this.error = error;
    }

    /**
     * Returns the held array itself, so changes made through it are seen by this reply.
     */
    public final ConnectEmcConfiguration[] getPayload() {
        return payload;
    }

    /**
     * Setters allow both payload and error to be set at once; nothing here enforces that only one
     * is present.
     */
    public final void setPayload(ConnectEmcConfiguration[] payload) {
        this.payload = payload;
    }

    public final NsrdError getError() {
        return error;
    }

    public final void setError(NsrdError error) {
        this.error = error;
    }

    public final int getVersion() {
        return version;
    }


}

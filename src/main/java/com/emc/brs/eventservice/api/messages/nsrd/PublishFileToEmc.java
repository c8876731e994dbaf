/*
 * Request to publish a file, carrying a protocol version and a FileEvent describing the file. The
 * message itself has no type id, but its payload is written wrapped under the "fileEvent" key by
 * FileEvent's own type settings. Success or failure comes back as PublishFileToEmcReply.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("publishFileToEmc")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class PublishFileToEmc extends AbstractNsrdObject {

    private static final long serialVersionUID = -6254634949354714783L;

    @JsonProperty(required = true)
    private int version;

    /**
     * Package-private rather than private, so classes in the same package can set it directly;
     * there is no setter.
     */
    @JsonProperty(required = true)
    FileEvent payload;

    /**
     * Builds the request at version 1.
     */
    public PublishFileToEmc(final FileEvent payload) {
        this(1, payload);
    }

    @JsonCreator
    public PublishFileToEmc(
            @JsonProperty(value = "version", required = true) final int version,
            @JsonProperty(value = "payload", required = true) final FileEvent payload) {
        this.version = version;
        this.payload = payload;
    }

    public final int getVersion() {
        return version;
    }

    public final FileEvent getPayload() {
        return payload;
    }

}

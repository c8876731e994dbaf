/*
 * Request asking for the mail-delivery configuration, carrying a protocol version and the name of
 * the requestor. Sent without a type id, so the receiver must already know the message kind. The
 * reply to it is a GetConnectEmcConfigReply.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("getConnectEmcConfig")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class GetConnectEmcConfig extends AbstractNsrdObject {

    private static final long serialVersionUID = 8054751099924787227L;

    @JsonProperty(required = true)
    private int version;

    @JsonProperty(required = false)
    private String requestor;

    /**
     * Default request at version 1 naming "EventService" as requestor.
     */
    public GetConnectEmcConfig() {
        this(1, "EventService");
    }

    /**
     * A null requestor is accepted and then omitted from the JSON by the NON_NULL rule inherited
     * from the base class.
     */
    @JsonCreator
    public GetConnectEmcConfig(
            @JsonProperty(value = "version", required = true) final int version,
            @JsonProperty(value = "requestor", required = false) final String requestor) {
        this.version = version;
        this.requestor = requestor;
    }

    public final String getRequestor() {
        return requestor;
    }

    /**
     * Only the requestor can be changed after construction; the version is fixed.
     */
    public final void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    public final int getVersion() {
        return version;
    }


}

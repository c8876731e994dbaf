/*
 * Root of the nsrd message family, listing six reply and request classes to Jackson as known
 * subtypes. With NON_NULL inclusion, each null field (an absent error, payload or requestor) is
 * left out of the JSON, so a reply carries either its payload or its error but not a null
 * placeholder.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.emc.brs.eventservice.api.messages.AbstractJsonMessage;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import java.io.Serializable;

/**
 * Only these six classes are registered here; every other class in the package extends this type
 * without being listed.
 */
@JsonSubTypes({
        // replies
        @JsonSubTypes.Type(ConfirmReply.class),
        @JsonSubTypes.Type(PublishFileToEmcReply.class),
        @JsonSubTypes.Type(GetConnectEmcConfigReply.class),
        // requests
        @JsonSubTypes.Type(GetConnectEmcConfig.class),
        @JsonSubTypes.Type(PublishFileToEmc.class),
        @JsonSubTypes.Type(InvalidateConfiguration.class),
})
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class AbstractNsrdObject extends AbstractJsonMessage implements Serializable {

    private static final long serialVersionUID = 4389174000074725395L;

}

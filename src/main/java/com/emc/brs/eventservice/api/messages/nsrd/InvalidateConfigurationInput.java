/*
 * Body of a configuration invalidation request, naming the source of the change and what changed
 * as two required strings. Both are fixed after construction since there are no setters. No type
 * id is written or read.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class InvalidateConfigurationInput extends AbstractNsrdObject {

    private static final long serialVersionUID = 6724913243276473649L;

    @JsonProperty(required = true)
    private String source;

    @JsonProperty(required = true)
    private String changed;

    /**
     * Jackson builds instances only through this creator; both properties are marked required.
     */
    @JsonCreator
    public InvalidateConfigurationInput(
            @JsonProperty(value = "source", required = true) final String source,
            @JsonProperty(value = "changed", required = true) final String changed) {
        this.source = source;
        this.changed = changed;
    }

    public final String getSource() {
        return source;
    }

    public final String getChanged() {
        return changed;
    }
}

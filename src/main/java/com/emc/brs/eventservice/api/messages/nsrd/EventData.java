/*
 * Plain content holder pairing a content type string with the content itself; both are marked
 * required and there are no setters, so the values are fixed once constructed. No type id is
 * written because of Id.NONE.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class EventData extends AbstractNsrdObject {

    private static final long serialVersionUID = 1777423692534178594L;

    @JsonProperty(required = true)
    private String contentType;

    @JsonProperty(required = true)
    private String content;

    /**
     * Jackson's only way to build an instance; both properties are passed straight into the
     * private fields.
     */
    @JsonCreator
    public EventData(
            @JsonProperty(value = "contentType", required = true) final String contentType,
            @JsonProperty(value = "content", required = true) final String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getContent() {
        return content;
    }

}

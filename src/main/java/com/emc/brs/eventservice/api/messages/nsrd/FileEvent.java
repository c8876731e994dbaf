/*
 * Describes a file to publish: where it came from, when, what it is, where it lives and a clpSwid
 * value. Instances are written wrapped in an outer object keyed "fileEvent", and the timestamp
 * uses a fixed text pattern in both directions. No setters exist, so all values come from the
 * creator.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Date;

@JsonTypeName("fileEvent")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT)
public class FileEvent extends AbstractNsrdObject {

    private static final long serialVersionUID = 5890937179059065002L;

    @JsonProperty(required = true)
    private String source;

    /**
     * The pattern gives second precision with a numeric zone offset such as +0000; milliseconds
     * are dropped on output, and input must match this shape exactly.
     */
    @JsonProperty(required = true)
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ssZ")
    private Date timestamp;

    @JsonProperty(required = true)
    private String fileDescription;

    @JsonProperty(required = true)
    private String filePath;

    @JsonProperty(required = true)
    private String clpSwid;

    /**
     * The creator marks filePath and clpSwid as optional, so after deserialization either may be
     * null even though the field annotations say required.
     */
    @JsonCreator
    public FileEvent(
            @JsonProperty(value = "source", required = true) final String source,
            @JsonProperty(value = "timestamp", required = true) @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ssZ") final Date timestamp,
            @JsonProperty(value = "fileDescription", required = true) final String fileDescription,
            @JsonProperty(value = "filePath", required = false) final String filePath,
            @JsonProperty(value = "clpSwid", required = false) final String clpSwid) {
        this.source = source;
        this.timestamp = timestamp;
        this.fileDescription = fileDescription;
        this.filePath = filePath;
        this.clpSwid = clpSwid;
    }

    public final String getSource() {
        return source;
    }

    public final Date getTimestamp() {
        return timestamp;
    }

    public final String getFileDescription() {
        return fileDescription;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getClpSwid() {
        return clpSwid;
    }

}

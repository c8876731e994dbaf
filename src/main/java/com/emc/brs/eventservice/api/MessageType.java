/*
 * Message kinds, each with a string id; request types are followed by their Reply types.
 */
package com.emc.brs.eventservice.api;

/**
 * Message types.
 */
public enum MessageType {

    /**
     * Empty id; this is the default response in SupportedTypes.
     */
    unassigned(""),

    confirmReply("confirmReply"),

    invalidateConfiguration("invalidateConfiguration"),
    invalidateConfigurationReply("invalidateConfigurationReply"),

    publishFileToEmc("publishFileToEmc"),
    publishFileToEmcReply("publishFileToEmcReply"),

    getConnectEmcConfig("getConnectEmcConfig"),
    getConnectEmcConfigReply("getConnectEmcConfigReply"),

    setActionResult("setActionResult"),
    setActionResultReply("setActionResultReply");

    private String id;

    MessageType(String name) {
        this.id = name;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the id, which equals name() for every constant except unassigned, whose id is "".
     */
    @Override
    public String toString() {
        return id;
    }

}

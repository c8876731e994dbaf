/*
 * String constants for message names, paired so that each reply name is its request name plus
 * "Reply"; interface fields are implicitly public static final.
 */
package com.emc.brs.eventservice.api;

/**
 * Supported message names.
 */
public interface SupportedMessages {

    String getConnectEmcConfiguration = "getConnectEmcConfiguration";
    String getConnectEmcConfigurationReply = "getConnectEmcConfigurationReply";

    String setConnectEmcConfiguration = "setConnectEmcConfiguration";
    String setConnectEmcConfigurationReply = "setConnectEmcConfigurationReply";

    String sendConnectEmcHome = "sendConnectEmcHome";
    String sendConnectEmcHomeReply = "sendConnectEmcHomeReply";

    String publishEvent = "publishEvent";
    String publishEventReply = "publishEventReply";
}

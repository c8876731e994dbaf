/*
 * String names of the nsrd message kinds, matching the @JsonTypeName values used on the message
 * classes, so code can compare or route by name without holding a class. Interface fields are
 * implicitly public, static and final.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

public interface SupportedNsrdMessages {

    public final static String unassigned = "";
	
    // replies
    public final static String confirmReply = "confirmReply";
    public final static String publishFileToEmcReply = "publishFileToEmcReply";
    public final static String getConnectEmcConfigReply = "getConnectEmcConfigReply";
    public final static String setActionResultReply = "setActionResultReply";

    /**
     * Request names, each paired above with a reply name that adds the "Reply" suffix.
     */
    public final static String invalidateConfiguration = "invalidateConfiguration";
    public final static String invalidateConfigurationReply = "invalidateConfigurationReply";
    public final static String publishFileToEmc = "publishFileToEmc";
    public final static String getConnectEmcConfig = "getConnectEmcConfig";
    public final static String setActionResult = "setActionResult";	
}

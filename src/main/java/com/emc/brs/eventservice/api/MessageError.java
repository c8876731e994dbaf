/*
 * Numbered error codes, each with a message template; getDesc fills the template's placeholders
 * using String.format.
 */
package com.emc.brs.eventservice.api;

public enum MessageError {

    /**
     * Codes run from 1 to 9 and are set explicitly, not taken from ordinal().
     */
    ProcessorNotFound(1, "Unsupported message type %s."),
    UnableConvertMessaage(2, "Unable to convert message to %s."),
    FailedToProcessMessaage(3, "Failed to process message."),
    UnsupportedMessageType(4, "Unsupported message type."),

    GetConnectEmcConfigFailed(5, "Failed to send GetConnectEmcConfig message to NSRD."),
    GetConnectEmcConfigTimmedOut(6, "GetConnectEmcConfig call to NSRD timmed out."),
    CemcConfigurationNotFound(7, "ConnectEmc configuration not found."),
    CemcConfigurationInvalid(8, "Ivalid ConnectEmc configuration."),
    CemcConfigurationFail(9, "Failed to update connectEmc configuration, check ConnectEmc log for details.");

    public final int code;
    public final String desc;

    MessageError(int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * For example, ProcessorNotFound.getDesc("x") gives "Unsupported message type x."; extra
     * arguments are ignored, and a %s with no argument throws MissingFormatArgumentException.
     */
    public final String getDesc(final Object ... args) {
        return String.format(desc,args);
    }
}

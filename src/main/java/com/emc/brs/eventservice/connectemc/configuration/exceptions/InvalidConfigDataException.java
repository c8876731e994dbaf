/*
 * Configuration exception for configuration data judged invalid. GetConnectEmcConfigReplyProcessor
 * catches it before its parent type and reports it with its own reply error,
 * CemcConfigurationInvalid.
 */
package com.emc.brs.eventservice.connectemc.configuration.exceptions;

import com.emc.brs.eventservice.connectemc.messages.AbstractConnectEmcConfig;
import com.emc.brs.eventservice.connectemc.messages.EmailConfiguration;

public class InvalidConfigDataException
    extends ConnectEmcConfigException {

    private static final long serialVersionUID = -9021668004040271486L;

    public InvalidConfigDataException(String message) {
        super(message);
    }

    /**
     * Carries the item but no message.
     */
    public InvalidConfigDataException(AbstractConnectEmcConfig connectEmcConfigItem) {
        super(connectEmcConfigItem);
    }

    public InvalidConfigDataException(String message, EmailConfiguration connectEmcConfigItem) {
        super(message, connectEmcConfigItem);
    }

}

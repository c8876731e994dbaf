/*
 * Configuration exception that holds only the unsupported configuration item, with no message or
 * cause.
 */
package com.emc.brs.eventservice.connectemc.configuration.exceptions;

import com.emc.brs.eventservice.connectemc.messages.AbstractConnectEmcConfig;

/**
 * Exception handling.
 *
 */
public class UnsupportedConfigDataException
    extends ConnectEmcConfigException {

    private static final long serialVersionUID = 3017694848145292050L;

    public UnsupportedConfigDataException(AbstractConnectEmcConfig data) {
        super(data);
    }

}

/*
 * Exception for ConnectEMC configuration failures that can also carry the configuration item that
 * caused it. Four constructors only pass a message or cause up the chain; the other two store the
 * item, which callers read back through the getter.
 */
package com.emc.brs.eventservice.connectemc.configuration.exceptions;

import com.emc.brs.eventservice.connectemc.exceptions.ConnectEmcException;
import com.emc.brs.eventservice.connectemc.messages.AbstractConnectEmcConfig;
import com.emc.brs.eventservice.connectemc.messages.EmailConfiguration;

public class ConnectEmcConfigException
    extends ConnectEmcException {

    private static final long serialVersionUID = -5735309392806108805L;
    // holds refence to the item in error
    private AbstractConnectEmcConfig _connectEmcConfigItem;

    public ConnectEmcConfigException() {
        super();
    }

    public ConnectEmcConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConnectEmcConfigException(String message) {
        super(message);
    }

    public ConnectEmcConfigException(Throwable cause) {
        super(cause);
    }

    /**
     * Stores the item but passes no message or cause to the parent.
     */
    public ConnectEmcConfigException(AbstractConnectEmcConfig connectEmcConfigItem) {
        this._connectEmcConfigItem = connectEmcConfigItem;
    }

    /**
     * Accepts only an EmailConfiguration but stores it as the general configuration type, so the
     * getter returns it without any cast.
     */
    public ConnectEmcConfigException(String message, EmailConfiguration connectEmcConfigItem) {
        super(message);
        this._connectEmcConfigItem = connectEmcConfigItem;
    }

    /**
     * Returns null when the exception was built by one of the four constructors that take no item.
     */
    public AbstractConnectEmcConfig getConnectEmcConfigItem() {
        return this._connectEmcConfigItem;
    }

}

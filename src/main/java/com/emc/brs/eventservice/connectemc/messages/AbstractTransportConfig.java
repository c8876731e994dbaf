/*
 * Empty abstract layer between the JSON message base and the transport configurations; it adds
 * only a serial version.
 */
package com.emc.brs.eventservice.connectemc.messages;

import com.emc.brs.eventservice.api.messages.AbstractJsonMessage;

public abstract class AbstractTransportConfig
    extends AbstractJsonMessage {

    private static final long serialVersionUID = -1660936766498391633L;

}

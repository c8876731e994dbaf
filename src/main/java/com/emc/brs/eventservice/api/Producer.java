package com.emc.brs.eventservice.api;

import com.emc.brs.eventservice.api.exception.EventServiceException;
import com.emc.brs.eventservice.api.messages.AbstractJsonMessage;

/**
 * Interface wrapper for json messages producer.
 */
public interface Producer {

    /**
     * Send json message to the given destination.
     *
     * @param destination message destination
     * @param jsonMsg json message
     */
    void send(String destination, AbstractJsonMessage jsonMsg) throws EventServiceException;

}

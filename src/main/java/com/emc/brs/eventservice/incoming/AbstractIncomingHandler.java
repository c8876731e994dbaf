/*
 * Base for incoming handlers that holds the Camel ProducerTemplate and the endpoint URI that
 * subclasses forward received messages to. Both are set once in the constructor and read by
 * subclasses.
 */
package com.emc.brs.eventservice.incoming;

import com.emc.brs.eventservice.api.AbstractEntity;
import com.emc.brs.eventservice.api.IncomingHandler;

import org.apache.camel.ProducerTemplate;

public abstract class AbstractIncomingHandler extends AbstractEntity
            implements IncomingHandler {

    protected ProducerTemplate producerTemplate = null;
    protected String outputEndpointURI;

    public AbstractIncomingHandler(ProducerTemplate producerTemplate, String outputEndpointURI) {
        this.producerTemplate = producerTemplate;
        this.outputEndpointURI = outputEndpointURI;
    }
}

/*
 * Base for Spring AMQP listeners that forward bus messages through Camel. Subclasses implement
 * onMessage and use fillHeaders to copy four message properties into a header map before
 * forwarding.
 */
package com.emc.brs.eventservice.incoming;

import java.util.Map;

import org.apache.camel.ProducerTemplate;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageListener;
import org.springframework.amqp.core.MessageProperties;

public abstract class MessageBusIncomingHandler extends AbstractIncomingHandler
    implements MessageListener {


    public MessageBusIncomingHandler(ProducerTemplate producerTemplate, String outputEndpointURI) {
        super(producerTemplate, outputEndpointURI);
    }


    @Override
    public abstract void onMessage(Message msg);

    /**
     * Values are put as they are returned, so a property missing from the message is stored under
     * its key as null rather than left out.
     */
    protected void fillHeaders(MessageProperties props, Map<String, Object> headers) {
        headers.put("content-type", props.getContentType());
        headers.put("reply-to", props.getReplyTo());
        headers.put("type", props.getType());
        headers.put("correlation-id", props.getCorrelationId());
    }
}

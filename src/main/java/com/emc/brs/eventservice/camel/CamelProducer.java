/*
 * Sends a JSON message to a Camel endpoint URI. The body is the UTF-8 bytes of the message's
 * toString() text, and the message type goes in the rabbitmq.TYPE header.
 */
package com.emc.brs.eventservice.camel;

import com.emc.brs.eventservice.api.Producer;
import com.emc.brs.eventservice.api.exception.EventServiceException;
import com.emc.brs.eventservice.api.messages.AbstractJsonMessage;

import java.nio.charset.Charset;

import org.apache.camel.CamelExecutionException;
import org.apache.camel.ProducerTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CamelProducer implements Producer
{
    private static final Logger logger = LoggerFactory.getLogger(CamelProducer.class);

    @Autowired
    private ProducerTemplate producerTemplate;

    @Override
    public void send(String uri,
                     AbstractJsonMessage message) throws EventServiceException
    {
        try {
            logger.debug("Sending out message: {} to {} ", message.toString(), uri);
            producerTemplate.sendBodyAndHeader(uri,
                                  message.toString().getBytes(Charset.forName("utf-8")),
                                  "rabbitmq.TYPE",
                                  message.getType());
        } catch (CamelExecutionException e){
            // Only the cause is wrapped, so callers get the underlying transport error. Exceptions
            // other than CamelExecutionException pass through unwrapped.
            throw new EventServiceException(e.getCause());
        }
    }

}

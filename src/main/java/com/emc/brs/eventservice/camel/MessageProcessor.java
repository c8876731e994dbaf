/*
 * A Camel processor that handles one inbound exchange from start to finish. It converts the
 * in-message to a JsonMessageContainer and hands the parsed request to the JsonMessageProcessor
 * registered for its type. When the sender gave a reply-to address, it sets the serialised reply
 * as the out-message. The handlers are kept in a map keyed by MessageType, built from all
 * JsonMessageProcessor beans, and this singleton shares that map across all exchanges.
 */
package com.emc.brs.eventservice.camel;

import com.emc.brs.eventservice.api.JsonMessageContainer;
import com.emc.brs.eventservice.api.JsonMessageProcessor;
import com.emc.brs.eventservice.api.MessageError;
import com.emc.brs.eventservice.api.MessageType;
import com.emc.brs.eventservice.api.messages.nsrd.NsrdError;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Message;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "singleton")
public class MessageProcessor implements Processor
{
    private static final Logger logger = LoggerFactory.getLogger(MessageProcessor.class);
    /**
     * If two handlers report the same request type, the one iterated later replaces the earlier
     * one.
     */
    private final Map<MessageType, JsonMessageProcessor> processorMap = new HashMap<>();

    @Autowired
    public MessageProcessor(Map<String, JsonMessageProcessor> processors){
        init(processors);
    }

    /**
     * Rebuilds the map from scratch and skips handlers whose request type is null. The bean-name
     * keys of the input map are ignored.
     */
    public void init(Map<String, JsonMessageProcessor> processors){
        logger.info("Updating processors map:");
        processorMap.clear();

        for(Map.Entry<String, JsonMessageProcessor> entry : processors.entrySet()){
            JsonMessageProcessor processor = entry.getValue();
            MessageType requestType = processor.getRequestType();
            if(null != requestType){
                processorMap.put(requestType, processor);
                logger.info("{} -> {}", requestType, processor.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void process(Exchange exchange) throws Exception
    {
        logger.trace("Process camel exchange...");

        JsonMessageContainer container = MessageConverter.fromCamelMessage(exchange.getIn());

        // Dispatch is skipped when parsing failed or the type was unknown, because the converter
        // then leaves the message null and has already put an error on the reply.
        if(container.getMessage() != null){
            MessageType messageType = container.getMessage().getType();
            // The type is taken from the parsed object, not from the header. A missing handler
            // becomes a ProcessorNotFound error on the reply instead of an exception.
            if(!processorMap.containsKey(messageType)){
                logger.warn("Processor not found for {}.", messageType);

                NsrdError nsrdError = new NsrdError(
                        MessageError.ProcessorNotFound.code,
                        MessageError.ProcessorNotFound.getDesc(messageType));

                container.getReply().setError(nsrdError);
            } else {
                // The handler works on the container in place and fills in the reply that is sent
                // back below.
                processorMap.get(messageType).process(container);
                logger.debug("Processed to: {}", container);
            }
        }

        // Without a conversation the exchange gets no out-message, so nothing is returned to the
        // sender.
        if(container.getConversation() != null){
            if(container.getReply() != null){
                Message out = MessageConverter.toCamelMessage(container);
                logger.debug("Sending out {} to {} ", new String((byte[]) out.getBody()), container.getConversation());
                exchange.setOut(out);
            } else {
                logger.warn("Nothing to send back for {}", container);
            }
        }

    }
}

/*
 * Translates between Camel or Spring AMQP messages and JsonMessageContainer. On the way in, the
 * headers give the message type, priority, correlation id and reply-to address. The type chooses
 * which class the UTF-8 JSON body is parsed into and which reply object is prepared. Unknown types
 * and parse failures do not throw; they leave an error on the reply instead. On the way out, the
 * container's reply is serialised to JSON bytes, and the routing comes from the conversation's
 * reply-to address. One static ObjectMapper, with the request and reply subtypes registered, is
 * shared by all three methods.
 */
package com.emc.brs.eventservice.camel;

import com.emc.brs.eventservice.api.Conversation;
import com.emc.brs.eventservice.api.DefaultConversation;
import com.emc.brs.eventservice.api.JsonMessageContainer;
import com.emc.brs.eventservice.api.MessageError;
import com.emc.brs.eventservice.api.MessageType;
import com.emc.brs.eventservice.api.messages.AbstractJsonMessage;
import com.emc.brs.eventservice.api.messages.nsrd.ConfirmReply;
import com.emc.brs.eventservice.api.messages.nsrd.GetConnectEmcConfig;
import com.emc.brs.eventservice.api.messages.nsrd.GetConnectEmcConfigReply;
import com.emc.brs.eventservice.api.messages.nsrd.InvalidateConfiguration;
import com.emc.brs.eventservice.api.messages.nsrd.InvalidateConfigurationReply;
import com.emc.brs.eventservice.api.messages.nsrd.NsrdError;
import com.emc.brs.eventservice.api.messages.nsrd.PublishFileToEmc;
import com.emc.brs.eventservice.api.messages.nsrd.PublishFileToEmcReply;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.MappingJsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.nio.charset.Charset;
import java.util.Date;

import org.apache.camel.Converter;
import org.apache.camel.Message;
import org.apache.camel.impl.DefaultMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.Address;
import org.springframework.amqp.core.MessageProperties;

@Converter
public class MessageConverter
{
    private static final Logger logger = LoggerFactory.getLogger(MessageConverter.class);
    /**
     * Shared by every call and thread. It is configured once in the static block below and only
     * read afterwards, which ObjectMapper supports for concurrent use.
     */
    private static final ObjectMapper mapper = new ObjectMapper(new MappingJsonFactory());

    static {
        // Registers the request and reply classes as known subtypes, so Jackson can resolve them
        // by type name wherever the JSON carries polymorphic type information.
        mapper.registerSubtypes(InvalidateConfiguration.class);
        mapper.registerSubtypes(InvalidateConfigurationReply.class);

        mapper.registerSubtypes(GetConnectEmcConfig.class);
        mapper.registerSubtypes(GetConnectEmcConfigReply.class);

        mapper.registerSubtypes(PublishFileToEmc.class);
        mapper.registerSubtypes(PublishFileToEmcReply.class);
    }

    /**
     * Converts {@link JsonMessageContainer} to {@link Message}
     *
     * @param container container holding the reply and the conversation
     */
    @Converter
    public static Message toCamelMessage(JsonMessageContainer container){
        // Fails fast with IllegalArgumentException before any header is set, so no partly built
        // message is returned for a missing container, reply or conversation.
        Preconditions.checkArgument(container != null, "Container is null");
        Preconditions.checkArgument(container.getReply() != null, "Reply object is null");
        Preconditions.checkArgument(container.getReply() != null, "Reply object type is null");
        Preconditions.checkArgument(container.getConversation() != null, "Conversation object is null");

        Message message = new DefaultMessage();
        // The headers use the rabbitmq.* keys of the Camel endpoint. The correlation id is the
        // conversation id, which fromCamelMessage took from the incoming correlation-id, so the
        // requester can match this reply to its request.
        message.setHeader("rabbitmq.TYPE", String.valueOf(container.getReply().getType()));
        message.setHeader("rabbitmq.PRIORITY", container.getPriority());

        Conversation conversation = container.getConversation();
        message.setHeader("rabbitmq.CORRELATIONID", conversation.getId());

        // Spring AMQP's Address parses the reply-to string into an exchange name and a routing
        // key. These two headers tell the endpoint where to publish the reply.
        Address address = new Address(conversation.getReplyTo().getRecipient());
        message.setHeader("exchangeName", address.getExchangeName());
        message.setHeader("routingKey", address.getRoutingKey());

        try{
            // A serialisation failure is only logged, so the message is still returned with its
            // headers but with no body.
            message.setBody(mapper.writeValueAsBytes(container.getReply()));
        } catch (JsonProcessingException e){
            logger.error(e.getMessage(), e);
        }

        return message;
    }

    /**
     * Converts incoming {@link Message} to {@link JsonMessageContainer}
     *
     * @param message incoming message
     */
    @Converter
    public static JsonMessageContainer fromCamelMessage(Message message)
    {
        // These defaults stand when the message has no headers: no type, no conversation and
        // priority 0. The timestamp is the time of conversion, not the time of sending.
        MessageType type = null;
        Date timestamp = new Date();
        Conversation conversation = null;
        int priority = 0;

        if(message.hasHeaders()){
            String typeHeader = message.getHeader("type", String.class);

            if(typeHeader != null && ! typeHeader.isEmpty()){
                // valueOf throws IllegalArgumentException for a type string that matches no
                // MessageType. This line is outside the try below, so that exception reaches the
                // caller instead of becoming an error reply.
                type = MessageType.valueOf(typeHeader);
            }

            // Inbound header keys are the plain names type, priority, correlation-id and reply-to,
            // unlike the rabbitmq.* keys used when sending. A missing priority falls back to 0.
            priority = message.getHeader("priority", Integer.valueOf(0), int.class);

            String correlationId = message.getHeader("correlation-id", null, String.class);
            String replyTo = message.getHeader("reply-to", null, String.class);

            // A conversation exists only when a reply-to address is present, and its correlation
            // id may be null. Without a conversation, MessageProcessor sends nothing back.
            if(replyTo != null && !replyTo.isEmpty()){
                conversation = new DefaultConversation(correlationId, priority, replyTo);
            }
        }

        AbstractJsonMessage object = null;
        ConfirmReply reply = null;
        String incomingJson = null;
        try{
            // The body must be a byte array. Any other body type throws ClassCastException here,
            // which the catch below turns into an error reply.
            incomingJson = new String((byte[]) message.getBody(), Charset.forName("utf-8"));
            logger.info("Received json: " + incomingJson);
            // A missing type becomes unassigned so the switch takes its default branch; switching
            // on a null enum would throw NullPointerException.
            if(type == null){
                type = MessageType.unassigned;
            }
            // Each known type creates its reply before parsing, so a parse failure still has a
            // reply of the matching class to carry the error. getConnectEmcConfigReply is itself a
            // reply, so it gets only a plain ConfirmReply.
            switch(type){
                case invalidateConfiguration:
                    reply = new InvalidateConfigurationReply();
                    object = mapper.readValue(incomingJson, InvalidateConfiguration.class);
                    break;
                case publishFileToEmc:
                    reply = new PublishFileToEmcReply();
                    object = mapper.readValue(incomingJson, PublishFileToEmc.class);
                    break;
                case getConnectEmcConfigReply:
                    reply = new ConfirmReply();
                    object = mapper.readValue(incomingJson, GetConnectEmcConfigReply.class);
                    break;
                // Every other type, including unassigned, leaves the request object null and puts
                // a ProcessorNotFound error on the reply.
                default:
                    reply = new ConfirmReply();
                    reply.setError(new NsrdError(
                            MessageError.ProcessorNotFound.code,
                            MessageError.ProcessorNotFound.getDesc(type))
                    );
                    break;
            }
        } catch(Exception e){
            logger.error("Unable to convert message into " + type + " : " + e.getMessage());
            logger.debug("Unable to convert message into "+type, e.getMessage());
            // The reply is null here only when the failure came before the switch chose one, for
            // example a body that is not a byte array. Otherwise the type-specific reply keeps its
            // class and just gains the error.
            if (reply == null) {
                reply = new ConfirmReply();
            }
            reply.setError(new NsrdError(
                    MessageError.UnableConvertMessaage.code,
                    MessageError.UnableConvertMessaage.getDesc(type))
            );
        }

        // The object is null whenever parsing failed or the type was unknown, but the reply is
        // never null at this point.
        JsonMessageContainer container = new JsonMessageContainer(timestamp, object, reply, conversation, priority);
        logger.debug("Returns {} ", container);
        return container;
    }



    /**
     * Performs the same conversion as fromCamelMessage but from a Spring AMQP message. Type,
     * priority, correlation id and reply-to are read from MessageProperties, and only when a
     * headers map is present. The correlation id bytes are decoded with the platform default
     * charset.
     */
    public static JsonMessageContainer fromSpringMessage(org.springframework.amqp.core.Message message)
    {
        MessageType type = null;
        Date timestamp = new Date();
        Conversation conversation = null;
        int priority = 0;

        MessageProperties props = message.getMessageProperties();

        if(props != null && props.getHeaders() != null ){
            if (props.getType() != null && !props.getType().isEmpty()){
                type = MessageType.valueOf(props.getType());
            }
            if (props.getPriority() != null) {
                priority = props.getPriority();
            }

            String correlationId = null;
            // An empty correlation id array counts as absent and leaves correlationId null.
            if(props.getCorrelationId() != null && props.getCorrelationId().length != 0){
                correlationId = new String(props.getCorrelationId());
            }

            String replyTo = props.getReplyTo();
            if(replyTo != null && !replyTo.isEmpty()){
                conversation = new DefaultConversation(correlationId, priority, replyTo);
            }
        }


        AbstractJsonMessage object = null;
        ConfirmReply reply = null;
        String incomingJson = null;
        try{
            // getBody() already returns bytes, so no cast can fail here. A null body makes the
            // String constructor throw NullPointerException, which the catch turns into an error
            // reply.
            incomingJson = new String(message.getBody(), Charset.forName("utf-8"));
            logger.info("Received json: " + incomingJson);
            if(type == null){
                type = MessageType.unassigned;
            }
            switch(type){
                case invalidateConfiguration:
                    reply = new InvalidateConfigurationReply();
                    object = mapper.readValue(incomingJson, InvalidateConfiguration.class);
                    break;
                case publishFileToEmc:
                    reply = new PublishFileToEmcReply();
                    object = mapper.readValue(incomingJson, PublishFileToEmc.class);
                    break;
                case getConnectEmcConfigReply:
                    reply = new ConfirmReply();
                    object = mapper.readValue(incomingJson, GetConnectEmcConfigReply.class);
                    break;
                default:
                    reply = new ConfirmReply();
                    reply.setError(new NsrdError(
                            MessageError.ProcessorNotFound.code,
                            MessageError.ProcessorNotFound.getDesc(type))
                    );
                    break;
            }
        } catch(Exception e){
            logger.error("Unable to convert message into "+type, e);
            if (reply == null) {
                reply = new ConfirmReply();
            }
            reply.setError(new NsrdError(
                    MessageError.UnableConvertMessaage.code,
                    MessageError.UnableConvertMessaage.getDesc(type))
            );
        }

        JsonMessageContainer container = new JsonMessageContainer(timestamp, object, reply, conversation, priority);
        logger.debug("Returns {} ", container);
        return container;
    }
}

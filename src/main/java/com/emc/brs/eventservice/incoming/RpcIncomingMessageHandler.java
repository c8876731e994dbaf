/*
 * Receives RPC messages from the bus, checks that their type names a known MessageType, and
 * forwards known ones with their headers to a Camel endpoint. Unknown types and forwarding
 * failures are answered with a ConfirmReply that carries an NsrdError, sent to the message's
 * reply-to address with its correlation id. NsrdNotificationService also hands replies here that
 * are not config replies.
 */
package com.emc.brs.eventservice.incoming;

import com.emc.brs.eventservice.api.MessageError;
import com.emc.brs.eventservice.api.MessageType;
import com.emc.brs.eventservice.api.messages.nsrd.ConfirmReply;
import com.emc.brs.eventservice.api.messages.nsrd.NsrdError;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.camel.ProducerTemplate;
import org.apache.log4j.Logger;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
public class RpcIncomingMessageHandler extends MessageBusIncomingHandler {
	private static final Logger logger = Logger.getLogger(RpcIncomingMessageHandler.class);
	private static final String DEFAULT_ENDPOINT_URI = "direct://eventservice.rpc";

	@Autowired
	private RabbitTemplate rabbitTemplate;

	@Autowired
	public RpcIncomingMessageHandler(ProducerTemplate producerTemplate,
			@Value("${eventservice.rpc.endpoint.uri:#{null}}") String outputEndpointURI) {
		// The #{null} default makes a missing property arrive as null, which selects
		// DEFAULT_ENDPOINT_URI.
		super(producerTemplate, (outputEndpointURI != null) ? outputEndpointURI : DEFAULT_ENDPOINT_URI);
	}

	protected void replyWithError(Message msg, MessageError error) {
		String replyTo = msg.getMessageProperties().getReplyTo();

		// Without a reply-to address there is nowhere to answer, so the error is only logged.
		if ((replyTo == null) || replyTo.isEmpty())
			// Nothing to do...
			return;

		MessageProperties messageProperties = new MessageProperties();
		// Copying the correlation id lets the requester match this error reply to its request.
		if (msg.getMessageProperties().getCorrelationId() != null) {
		    messageProperties.setCorrelationId(msg.getMessageProperties().getCorrelationId());
		}
		ConfirmReply reply = new ConfirmReply(new NsrdError(error));

		Message message = new Message(reply.toString().getBytes(Charset.forName("utf-8")), messageProperties);

		try {
			// The replyTo value is used as the routing key on the template's default exchange. A
			// send failure is only logged, so it cannot throw out of the listener.
			rabbitTemplate.send(replyTo, message);
		} catch (Exception e) {
			logger.error("Failed to send reply on " + msg.toString(), e);
		}
	}

	@Override
	public void onMessage(Message msg) {
		Map<String, Object> headers = new HashMap<String, Object>();

		fillHeaders(msg.getMessageProperties(), headers);

		try {
			// fillHeaders always puts a "type" key, so this is true even when the type is null. A
			// null type then makes valueOf throw NullPointerException, which the outer catch
			// answers with FailedToProcessMessaage.
			if (headers.containsKey("type")) {
				try {
					// The result is discarded and the call serves only as a check: a type such as
					// "foo" throws IllegalArgumentException and is answered with
					// UnsupportedMessageType.
					MessageType.valueOf((String) headers.get("type"));
				} catch (IllegalArgumentException e) {
					logger.warn("Recieved unsupported message type: " + msg.toString());
					replyWithError(msg, MessageError.UnsupportedMessageType);
					return;
				}

				// Forward the message to the output endpoint
				producerTemplate.sendBodyAndHeaders(outputEndpointURI, msg.getBody(), headers);
			}
		} catch (Exception e) {
			logger.error(MessageError.FailedToProcessMessaage + " " + msg.toString(), e);
			replyWithError(msg, MessageError.FailedToProcessMessaage);
		}
	}
}

/*
 * Turns a Camel message into a Spring AMQP message and sends it through the injected
 * RabbitTemplate, using the routing key carried in the Camel headers. onMessage copies the type
 * and correlation-id headers into new MessageProperties, requires a non-blank routing key, then
 * encodes the body as bytes. A null body is only logged, and nothing is sent.
 */
package com.emc.brs.eventservice.outgoing;

import com.google.common.base.Preconditions;

import java.nio.charset.Charset;

import org.apache.camel.Message;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
public class RpcOutgoingMessageHandler
{
	private static final Logger logger = Logger.getLogger(RpcOutgoingMessageHandler.class);
	
	@Autowired
	private RabbitTemplate replyTemplate;
	
	public void onMessage(Message camelMsg)
	{
		logger.debug("Procssing reply message...");
		
		MessageProperties props = new MessageProperties();
		props.setType(camelMsg.getHeader("rabbitmq.TYPE", String.class));
		
		String corrId = camelMsg.getHeader("rabbitmq.CORRELATIONID", String.class);
		
		// A missing correlation id does not stop the reply: it is sent without one, and only a
		// warning is logged.
		if (corrId != null)
		{
			props.setCorrelationId(corrId.getBytes(Charset.forName("utf-8")));
		}
		else
		{
			logger.warn("Correlation id is null.");
		}
		
		String replyTo = camelMsg.getHeader("routingKey", String.class);
		// This check runs before the body is read, so a blank routing key throws
		// IllegalArgumentException even when the body is null.
		Preconditions.checkArgument(StringUtils.isNotBlank(replyTo), "Reply-to is blank.");
		
		Object body = camelMsg.getBody();
		if (body != null)
		{
			org.springframework.amqp.core.Message msg = null;
			// A byte[] body is sent unchanged; any other object is sent as the UTF-8 bytes of its
			// toString().
			if (body instanceof byte[])
			{
				msg = new org.springframework.amqp.core.Message((byte[])body, props);
			}
			else
			{
				msg = new org.springframework.amqp.core.Message(body.toString().getBytes(Charset.forName("utf-8")), props);
			}
			
			// The two-argument send takes a routing key and uses the exchange configured on the
			// template.
			replyTemplate.send(replyTo, msg);
			
			logger.debug("Sent reply message: " + camelMsg.getBody(String.class) + " to Reply Queue: " + replyTo);
			logger.info("Sent reply message: " + camelMsg.getBody(String.class) + " to Reply Queue: " + replyTo);
		}
		else
		{
			logger.warn("Message body is null.");
		}
	}
}

/*
 * Handles an invalidateConfiguration request by asking the notification service to fetch the
 * ConnectEmc configuration again, and reports any failure only through the error on the
 * container's reply. A timeout and any other exception each set their own NsrdError and are
 * logged, and nothing is rethrown, so the caller sees success unless that reply error is set.
 */
package com.emc.brs.eventservice.core.processors.nsrd;

import com.emc.brs.eventservice.api.AbstractProcessor;
import com.emc.brs.eventservice.api.JsonMessageContainer;
import com.emc.brs.eventservice.api.MessageError;
import com.emc.brs.eventservice.api.MessageType;
import com.emc.brs.eventservice.api.NotificationService;
import com.emc.brs.eventservice.api.SupportedTypes;
import com.emc.brs.eventservice.api.exception.MessageHandlingException;
import com.emc.brs.eventservice.api.messages.nsrd.NsrdError;

import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
@SupportedTypes(request = MessageType.invalidateConfiguration, response = MessageType.invalidateConfigurationReply)
public class InvalidateConfigurationProcessor extends AbstractProcessor {

	private static final Logger logger = LoggerFactory.getLogger(InvalidateConfigurationProcessor.class);

	private NotificationService notificationService;

	@Autowired
	public InvalidateConfigurationProcessor(NotificationService notificationService) {
		this.notificationService = notificationService;
	}
	
	@Override
	public void process(JsonMessageContainer container) throws MessageHandlingException {
		logger.trace("invalidating ConnectEmc configuration");
		try {
		    // Any failure of this call is turned into a reply error below instead of being passed
		    // on to the caller.
		    notificationService.getConnectEmcConfig();
		} catch (TimeoutException e) {
	        // TimeoutException is caught before the general Exception, so a timed-out fetch is
	        // reported with its own error code rather than as a generic failure.
	        container.getReply().setError(new NsrdError(MessageError.GetConnectEmcConfigTimmedOut));
	        logger.warn(MessageError.GetConnectEmcConfigTimmedOut.desc);
        } catch (Exception e) {
            container.getReply().setError(new NsrdError(MessageError.GetConnectEmcConfigFailed));
            logger.error(MessageError.GetConnectEmcConfigFailed.desc, e);
        } 
	}
}

/*
 * Handles getConnectEmcConfigReply messages by replacing the stored ConnectEMC transport
 * configuration with the configurations in the message payload. process takes the payload array
 * and turns each entry into an EmailConfiguration seeded with Environment defaults. It then hands
 * the whole list to ConfigurationService in one call. Missing payloads and configuration
 * exceptions are reported as an error on the container's reply instead of being thrown; other
 * exceptions propagate.
 */
package com.emc.brs.eventservice.connectemc.processors;

import com.emc.brs.eventservice.api.AbstractProcessor;
import com.emc.brs.eventservice.api.JsonMessageContainer;
import com.emc.brs.eventservice.api.MessageError;
import com.emc.brs.eventservice.api.MessageType;
import com.emc.brs.eventservice.api.SupportedTypes;
import com.emc.brs.eventservice.api.exception.MessageHandlingException;
import com.emc.brs.eventservice.api.messages.nsrd.ConfirmReply;
import com.emc.brs.eventservice.api.messages.nsrd.ConnectEmcConfiguration;
import com.emc.brs.eventservice.api.messages.nsrd.GetConnectEmcConfigReply;
import com.emc.brs.eventservice.api.messages.nsrd.NsrdError;
import com.emc.brs.eventservice.connectemc.configuration.ConfigurationService;
import com.emc.brs.eventservice.connectemc.configuration.exceptions.ConnectEmcConfigException;
import com.emc.brs.eventservice.connectemc.configuration.exceptions.InvalidConfigDataException;
import com.emc.brs.eventservice.connectemc.messages.AbstractConnectEmcConfig;
import com.emc.brs.eventservice.connectemc.messages.EmailConfiguration;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Processor of the GetConnectEmcConfigReply
 */
@Component
@Scope("singleton")
@SupportedTypes(request = MessageType.getConnectEmcConfigReply)
public class GetConnectEmcConfigReplyProcessor
	extends AbstractProcessor {

    protected static final Logger logger = LoggerFactory.getLogger(GetConnectEmcConfigReplyProcessor.class);
    private ConfigurationService transportConfigManager;
    private Environment environment;

    @Autowired
    public GetConnectEmcConfigReplyProcessor(ConfigurationService configurationService,
	    Environment environment) {
	this.transportConfigManager = configurationService;
	this.environment = environment;
    }

    @Override
    public void process(JsonMessageContainer container)
    	throws MessageHandlingException {

	// The cast succeeds only when the container holds a GetConnectEmcConfigReply; any other
	// message type raises ClassCastException.
	GetConnectEmcConfigReply message = (GetConnectEmcConfigReply) container.getMessage();
	ConfirmReply reply = container.getReply();

	try {
	    ConnectEmcConfiguration[] configurations = message.getPayload();
	    // A null or empty payload sets CemcConfigurationNotFound and leaves the stored
	    // configuration untouched.
	    if (null == message.getPayload() || message.getPayload().length == 0) {
		reply.setError(new NsrdError(MessageError.CemcConfigurationNotFound));
	    }
	    else {
		updateConfiguration(configurations);
	    }
	}
	catch (InvalidConfigDataException e) {
	    // This catch has to stay ahead of the parent-type catch, because Java rejects catching a
	    // subclass after its superclass.
	    logger.error(e.getMessage(), e);
	    reply.setError(new NsrdError(MessageError.CemcConfigurationInvalid));
	}
	catch (ConnectEmcConfigException e) {
	    // Any other configuration exception, including one raised by the update itself, maps to
	    // CemcConfigurationFail.
	    logger.error(e.getMessage(), e);
	    reply.setError(new NsrdError(MessageError.CemcConfigurationFail));
	}
    }

    /**
     * Builds one EmailConfiguration per payload entry, in payload order. Values from the message
     * replace the environment defaults for IP protocol, retries and timeout and also supply the
     * sender and SMTP host. Notification, encryption and description keep their environment
     * defaults.
     */
    private void updateConfiguration(ConnectEmcConfiguration[] nsrdConfigs)
    	throws ConnectEmcConfigException {

	@SuppressWarnings("rawtypes")
	List<AbstractConnectEmcConfig> configList = new LinkedList<AbstractConnectEmcConfig>();

	for (ConnectEmcConfiguration nsrdConfig : nsrdConfigs) {
	    final EmailConfiguration config = new EmailConfiguration(this.environment);

	    config.setEmailSender(nsrdConfig.getEmailSender());
	    config.setIpProtocol(nsrdConfig.getIpProtocol());
	    config.setRetries(nsrdConfig.getRetries());
	    config.setSmtpHost(nsrdConfig.getSmtpHost());
	    config.setTimeout(nsrdConfig.getTimeout());
	    configList.add(config);
	}
	// The update runs only after every entry has been converted, so the service receives the
	// complete list in a single call.
	this.getConnectEmcConfigManager().updateTransportConfig(configList);
    }

    public ConfigurationService getConnectEmcConfigManager() {
	return this.transportConfigManager;
    }
}

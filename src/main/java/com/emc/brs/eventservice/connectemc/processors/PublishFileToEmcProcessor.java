/*
 * Handles publishFileToEmc messages by writing the file event out through ConnectEMC. Before
 * writing, it may ask the notification service for a fresh configuration. It does this up to three
 * times while the configuration service reports the configuration as not current and the
 * notification service reports it as expired, waiting longer after each attempt. It then converts
 * the event into a CemcHome on the calling thread and submits the write to the shared executor.
 * process returns without waiting for the write, whose failures are only logged.
 */
package com.emc.brs.eventservice.connectemc.processors;

import com.emc.brs.eventservice.api.AbstractProcessor;
import com.emc.brs.eventservice.api.JsonMessageContainer;
import com.emc.brs.eventservice.api.MessageError;
import com.emc.brs.eventservice.api.MessageType;
import com.emc.brs.eventservice.api.NotificationService;
import com.emc.brs.eventservice.api.SupportedTypes;
import com.emc.brs.eventservice.api.exception.MessageHandlingException;
import com.emc.brs.eventservice.api.messages.nsrd.FileEvent;
import com.emc.brs.eventservice.api.messages.nsrd.PublishFileToEmc;
import com.emc.brs.eventservice.connectemc.ConnectEmcApiManager;
import com.emc.brs.eventservice.connectemc.MessageConverter;
import com.emc.brs.eventservice.connectemc.configuration.ConfigurationService;
import com.emc.brs.eventservice.connectemc.messages.CemcHome;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
@SupportedTypes(request = MessageType.publishFileToEmc, response = MessageType.publishFileToEmcReply)
public class PublishFileToEmcProcessor
	extends AbstractProcessor {

    protected static final Logger logger = LoggerFactory.getLogger(PublishFileToEmcProcessor.class);

    @Value("${eventservice.transport.nsrd.endpoint.uri}")
    private String nsrdEndpointUri;
    private ConnectEmcApiManager connectEmcApiManager;
    private NotificationService notificationService;
    private ConfigurationService configurationService;
    private ExecutorService executorService;

    /**
     * Every collaborator comes from constructor injection; the executor is the bean qualified as
     * eventserviceExecutorService.
     */
    @Autowired
    public PublishFileToEmcProcessor(ConnectEmcApiManager connectEmcApiManager,
	    ConfigurationService configurationService,
	    NotificationService notificationService,
	    @Qualifier("eventserviceExecutorService") ExecutorService executorService) {

	this.connectEmcApiManager = connectEmcApiManager;
	this.notificationService = notificationService;
	this.configurationService = configurationService;
	this.executorService = executorService;
    }

    @Override
    public void process(JsonMessageContainer container)
	    throws MessageHandlingException {
	PublishFileToEmc message = (PublishFileToEmc) container.getMessage();
	FileEvent event = message.getPayload();
	// Counts refresh attempts; it also sets the wait length and caps the loop at three passes.
	int counter = 0;

	// Only logs the expiry state; it does not affect the loop that follows.
	logger.info("ConnectEmc configuration is " + (notificationService.isConnectEmcConfigExpired() ? "stale" : "up-to-date"));
	// request a fresh configuration up to 3 times, waiting a little longer after each attempt
	while (!configurationService.isCurrentConfig() && counter < 3 && notificationService.isConnectEmcConfigExpired()) {
	    // Re-queries the configuration service, which the loop condition just found not current,
	    // so this logs on each pass unless the state changed in between.
	    if (!configurationService.isCurrentConfig()) {
		logger.info("Detected changes in ConnectEmc configuration");
	    }
	    try {
		// A timeout is logged as a warning and any other exception as an error; either way the
		// loop still waits and may try again.
		notificationService.getConnectEmcConfig();
	    }
	    catch (TimeoutException e) {
		logger.warn(MessageError.GetConnectEmcConfigTimmedOut.desc);
	    }
	    catch (Exception e) {
		logger.error(MessageError.GetConnectEmcConfigFailed.desc, e);
	    }

	    // Object.wait requires holding this object's monitor, otherwise it throws
	    // IllegalMonitorStateException.
	    synchronized (this) {
		try {
		    // The post-increment gives waits of 1 ms, 501 ms and 1001 ms for counter values 0, 1
		    // and 2, after which counter is 3 and the loop ends; the +1 avoids wait(0), which
		    // would wait with no time limit.
		    wait(counter++ * 500 + 1);
		}
		catch (InterruptedException e) {
		    // Keeps the interrupt for the caller and stops waiting for a fresh configuration.
		    Thread.currentThread().interrupt();
		    break;
		}
	    }
	}

	// Conversion runs on the calling thread, so a conversion failure propagates out of process and
	// nothing is submitted; cemcHome is final so the anonymous Runnable can capture it.
	MessageConverter converter = new MessageConverter();
	final CemcHome cemcHome = converter.toCemcHome(event);

	// The returned Future is not kept, so the caller never sees the outcome of the write; failures
	// appear only through the log inside run.
	this.executorService.submit(new Runnable() {

	    @Override
	    public void run() {
		try {
		    logger.info("writing file to ConnectEMC.", cemcHome);
		    // Goes through the getter rather than the field, so the lazily built default manager
		    // is used when none was injected.
		    PublishFileToEmcProcessor.this.getConnectEmcApiManager().writeOutput(cemcHome);

		}
		catch (Exception ex) {
		    logger.error("Failed to create ConnectEMC output file.", ex);
		}
	    }
	});

    }

    /**
     * When no manager is set, builds one on first use with channel "poll" and fixed log and poll
     * folders, then keeps it for later calls.
     */
    public ConnectEmcApiManager getConnectEmcApiManager() {
	if (this.connectEmcApiManager == null) {
	    this.connectEmcApiManager = new ConnectEmcApiManager();
	    this.connectEmcApiManager.setChannelName("poll");
	    this.connectEmcApiManager.setLogFolder("var/log");
	    this.connectEmcApiManager.setPollFolder("opt/connectemc/poll");
	}
	return this.connectEmcApiManager;
    }

    /**
     * Setting null makes the next getter call build the default manager again.
     */
    public void setConnectEmcApiManager(ConnectEmcApiManager connectEmcApiManager) {
	this.connectEmcApiManager = connectEmcApiManager;
    }
}

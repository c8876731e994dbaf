/*
 * Requests the ConnectEmc configuration from nsrd over RabbitMQ as a request and reply, both on a
 * fixed schedule and on demand, and passes the reply to the config reply processor. Two timestamps
 * shared across threads gate and track this: the request stamp allows only one send per wait
 * window, and the response stamp lets callers ask whether the last reply is older than the TTL.
 * Each send runs as a task on the shared scheduled executor while the caller blocks on its future.
 * init runs after injection, so the executor and TTL are in place before the periodic fetch is
 * scheduled.
 */
package com.emc.brs.eventservice.core.service;

import com.emc.brs.eventservice.api.JsonMessageContainer;
import com.emc.brs.eventservice.api.MessageError;
import com.emc.brs.eventservice.api.MessageType;
import com.emc.brs.eventservice.api.NotificationService;
import com.emc.brs.eventservice.api.messages.nsrd.GetConnectEmcConfig;
import com.emc.brs.eventservice.camel.MessageConverter;
import com.emc.brs.eventservice.connectemc.processors.GetConnectEmcConfigReplyProcessor;
import com.emc.brs.eventservice.incoming.RpcIncomingMessageHandler;

import java.nio.charset.Charset;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.UncategorizedAmqpException;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class NsrdNotificationService implements NotificationService {

    private static final Logger logger = LoggerFactory.getLogger(NsrdNotificationService.class);

    private RabbitTemplate rabbitTemplate;

    private RpcIncomingMessageHandler replyHandler;

    @Autowired
    private GetConnectEmcConfigReplyProcessor getConnectEmcConfigReplyProcessor;

    /**
     * Time in milliseconds of the last send attempt, 0 until the first one. It is compared against
     * the wait window and swapped by compare-and-set, so two concurrent callers cannot both send.
     */
    private volatile AtomicLong lastGetConnectEmcConfigRequest = new AtomicLong(0);

    /**
     * Time in milliseconds of the last getConnectEmcConfigReply. Starting at 0 makes
     * isConnectEmcConfigExpired true until the first reply arrives.
     */
    private volatile AtomicLong lastGetConnectEmcConfigResponse = new AtomicLong(0);

    private ScheduledExecutorService executorService;

    @Value("${rabbitmq.exchange.nsrd}")
    private String exchange;
    
    @Value("${rabbitmq.key.nsrd.eventservice}")
    private String routingKey;

    /**
     * In seconds. It is both the period of the scheduled fetch in init and the age after which a
     * reply counts as expired; 43200 s is 12 hours.
     */
    @Value("${eventservice.transport.nsrd.getConnectEmcConfig.ttl}")
    private int getConnectEmcConfigTtl = 43200;

    /**
     * Seconds that must pass after a send before another is allowed. With 15, a call made 10 s
     * after a send is skipped and only logged.
     */
    @Value("${eventservice.transport.nsrd.getConnectEmcConfig.wait}")
    private int getConnectEmcConfigWait = 15;

    @Value("${eventservice.transport.nsrd.setActionResult.delay}")
    private int setActionResultDelay = 250;

    public NsrdNotificationService() {
    }

    @Autowired
    public NsrdNotificationService(RabbitTemplate rabbitTemplate, RpcIncomingMessageHandler replyHandler,
                                   @Qualifier("eventserviceExecutorService") ScheduledExecutorService scheduledExecutorService) {
        this.rabbitTemplate = rabbitTemplate;
        this.replyHandler = replyHandler;
        this.executorService = scheduledExecutorService;
    }

    /**
     * The initial delay of 0 makes the first fetch run at once, and later fetches run every
     * getConnectEmcConfigTtl seconds. Exceptions are caught inside run because one that escapes a
     * scheduleAtFixedRate task stops all later runs.
     */
    @PostConstruct
    protected void init() {
        // Call getConnectEmcConfig periodically
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    getConnectEmcConfig();
                } catch (TimeoutException e) {
                    logger.warn(MessageError.GetConnectEmcConfigTimmedOut.desc);
                } catch (Exception e) {
                    logger.error(MessageError.GetConnectEmcConfigFailed.desc, e);
                }
            }
        }, 0, getConnectEmcConfigTtl, TimeUnit.SECONDS);
    }

    @Override
    public void getConnectEmcConfig() throws TimeoutException, InterruptedException, ExecutionException {
        // The stamp is read before the availability check so the compare-and-set has a value to
        // compare against. If another thread stamps in between, the compare-and-set fails and this
        // call takes the else branch.
        long lastRequest = lastGetConnectEmcConfigRequest.get();
        // Stamped before sending, and only by the one caller whose stamp replaces the one it
        // checked. A send that fails still blocks new requests until the window passes.
        if (isConnectEmcConfigAvailable()
                && lastGetConnectEmcConfigRequest.compareAndSet(lastRequest, System.currentTimeMillis())) {
            logger.info("Sending configuration request to nsr");
            // The caller blocks for up to 30 s and gets TimeoutException if the task is still
            // running. The task logs its failures and throws them on, so the caller gets them as
            // ExecutionException.
            executorService.submit(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    try {
                        GetConnectEmcConfig getConnectEmcConfig = new GetConnectEmcConfig();

                        MessageProperties messageProperties = new MessageProperties();
                        // The type property carries the request's message type id with the
                        // message.
                        messageProperties.setType(getConnectEmcConfig.getType().getId());
                        Message message = new Message(getConnectEmcConfig.toString().getBytes(Charset.forName("utf-8")),
                                messageProperties);
                        // The request goes to the configured nsrd exchange and routing key, and
                        // this thread blocks here waiting for the reply.
                        Message reply = rabbitTemplate.sendAndReceive(exchange, routingKey, message);
                        // sendAndReceive returns null when no reply arrives within the
                        // template's reply timeout. Such a round trip fails and the
                        // response time is not updated.
                        if (reply != null) {
                            // Forcing the type to getConnectEmcConfigReply makes the reply be
                            // handled as a config reply, whatever type nsrd set.
                            reply.getMessageProperties().setType(MessageType.getConnectEmcConfigReply.getId());
                            if (reply.getMessageProperties().getType() != null) {
                                switch (MessageType.valueOf(reply.getMessageProperties().getType())) {
                                case getConnectEmcConfigReply:
                                    // The response time is stamped before the reply is converted
                                    // and processed, so a reply that then fails in the processor
                                    // still counts as fresh for isConnectEmcConfigExpired.
                                    lastGetConnectEmcConfigResponse.set(System.currentTimeMillis());
                                    JsonMessageContainer container = MessageConverter.fromSpringMessage(reply);
                                    getConnectEmcConfigReplyProcessor.process(container);
                                    break;
                                default:
                                    replyHandler.onMessage(reply);
                                }
                            }
                        } else {
                            throw new TimeoutException("No reply to getConnectEmcConfig from nsrd.");
                        }

                    } catch (UncategorizedAmqpException e) {
                        // When the template reports an interruption through this exception's
                        // cause, the task logs a warning and returns normally, so the waiting
                        // caller sees no error.
                        if (e.getCause() instanceof InterruptedException) {
                            logger.warn("getConnectEmcConfig task has been interrupted.");
                        } else {
                            logger.error(e.getMessage(), e);
                            throw e;
                        }
                    } catch (Exception e) {
                        // The TimeoutException thrown above also ends up here and is rethrown. The
                        // caller's get wraps it in an ExecutionException, while its own
                        // TimeoutException comes only from the 30 s wait.
                        logger.error(e.getMessage(), e);
                        throw e;
                    }
                    return null;
                }
            }).get(30, TimeUnit.SECONDS);
        } else {
            // This branch is taken both inside the wait window and when another thread won the
            // compare-and-set.
            logger.info("configuration request was sent " + (System.currentTimeMillis() - lastGetConnectEmcConfigRequest.get()) + " ms ago");
        }
    }

    /**
     * The check is strict. With a wait of 15 s, a request stamped 20000 ms ago gives 20000 > 15000
     * and is true, while one stamped exactly 15000 ms ago is false.
     */
    public final boolean isConnectEmcConfigAvailable() {
        return System.currentTimeMillis() - lastGetConnectEmcConfigRequest.get() > getConnectEmcConfigWait * 1000;
    }

    @Override
    public final boolean isConnectEmcConfigExpired() {
        // With a TTL of 43200 s, this becomes true once the last reply is more than 43,200,000 ms
        // old.
        return System.currentTimeMillis() - lastGetConnectEmcConfigResponse.get() > getConnectEmcConfigTtl * 1000;
    }
}

/*
 * Drives the service end to end over AMQP with a broker on localhost. The service is started once
 * for all tests, with temporary directories for its poll, log and config locations and test names
 * for its queue, exchange and key. A consumer on an anonymous queue bound to the nsrd exchange
 * answers each getConnectEmcConfig request with whatever JSON servedEmail holds at that moment, so
 * tests steer the settings by changing that field. Replies come back on a fresh queue per request,
 * and await polls replies and files because the service works asynchronously.
 */
package com.emc.brs.eventservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.rabbitmq.client.GetResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the event service as its plain start does, with settings as arguments, against the local
 * broker, and plays nsrd: it answers the service's getConnectEmcConfig requests (unless it serves no
 * settings) and sends the service its requests.
 */
public class EventServiceTest {

    /**
     * Passed to the service as settings below, so it listens and publishes on these names rather
     * than its own defaults.
     */
    private static final String QUEUE = "eventservice.test";
    private static final String NSRD_EXCHANGE = "nsrd.test";
    private static final String NSRD_KEY = "nsrd.test.eventservice";
    private static final ObjectMapper mapper = new ObjectMapper();

    private static File home;
    private static File configFile;
    private static EventServiceLauncher launcher;
    private static Connection connection;
    private static Channel channel;
    /** Email settings that the test's nsrd serves. */
    private static volatile String servedEmail = "{\"smtpHost\":\"127.0.0.1\",\"emailSender\":\"start@test\",\"ipProtocol\":\"Auto\",\"retries\":3,\"timeout\":120}";

    @BeforeClass
    public static void startService() throws Exception {
        home = Files.createTempDirectory("eventservice").toFile();
        // The poll and log folders are created before the service starts; the first mkdirs also
        // makes opt/connectemc, where the config file is expected.
        new File(home, "opt/connectemc/poll").mkdirs();
        new File(home, "var/log").mkdirs();
        configFile = new File(home, "opt/connectemc/ConnectEMC_config.xml");
        // Given as --key=value arguments, as on a command line, to override the service's
        // properties with the temp locations and test names.
        String[] settings = {
                "--connectemc.poll.location=" + home + "/opt/connectemc/poll",
                "--connectemc.log.location=" + home + "/var/log",
                "--connectemc.configuration.location=" + home + "/opt/connectemc",
                "--rabbitmq.queue.eventservice=" + QUEUE,
                "--rabbitmq.exchange.nsrd=" + NSRD_EXCHANGE,
                "--rabbitmq.key.nsrd.eventservice=" + NSRD_KEY,
                "--eventservice.transport.nsrd.getConnectEmcConfig.wait=0"};

        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost("localhost");
        connection = factory.newConnection();
        channel = connection.createChannel();
        // Declared and bound before the service starts, since the broker drops a message sent to
        // an exchange with no queue bound for its key, and the service asks for settings at start.
        channel.exchangeDeclare(NSRD_EXCHANGE, "direct");
        String nsrdQueue = channel.queueDeclare().getQueue();
        channel.queueBind(nsrdQueue, NSRD_EXCHANGE, NSRD_KEY);
        // A separate channel publishes the replies from inside the consumer, apart from the
        // channel the tests use to publish and poll.
        final Channel serverChannel = connection.createChannel();
        serverChannel.basicConsume(nsrdQueue, true, new DefaultConsumer(serverChannel) {
            @Override
            public void handleDelivery(String tag, Envelope envelope, AMQP.BasicProperties props, byte[] body)
                    throws IOException {
                // Only getConnectEmcConfig is answered, and only while servedEmail is non-null;
                // with null the request gets no reply at all, which the unanswered test relies on.
                if ("getConnectEmcConfig".equals(props.getType()) && servedEmail != null) {
                    // servedEmail is spliced in as raw JSON, so it must itself be a valid object.
                    String reply = "{\"version\":1,\"payload\":[{\"email\":" + servedEmail + "}]}";
                    // The default exchange routes by queue name, so the reply goes straight to the
                    // service's reply-to queue, with its correlation id copied back.
                    serverChannel.basicPublish("", props.getReplyTo(), new AMQP.BasicProperties.Builder()
                            .type("getConnectEmcConfigReply").correlationId(props.getCorrelationId()).build(),
                            reply.getBytes(StandardCharsets.UTF_8));
                }
            }
        });

        // main starts the service; the instance made after it is used only to ask isRunning and to
        // stop.
        EventServiceLauncher.main(settings);
        launcher = new EventServiceLauncher();
    }

    @AfterClass
    public static void stopService() throws Exception {
        launcher.stop();
        assertFalse(launcher.isRunning());
        connection.close();
        FileUtils.deleteQuietly(home);
    }

    @Test
    public void atStartAsksNsrdForSettingsAndWritesThem() throws Exception {
        assertTrue(launcher.isRunning());
        // Waits because the service writes the file only after nsrd's reply has come back.
        String config = awaitConfig("<EmailServer>127.0.0.1</EmailServer>");
        assertTrue(config, config.contains("<ConnectConfig Type=\"Email\">"));
        assertTrue(config, config.contains("<Retries>3</Retries>"));
    }

    @Test
    public void publishFileToEmcWritesCallHomeFileAndReplies() throws Exception {
        String text = "backup failed " + UUID.randomUUID();
        File log = new File(home, "daemon.log");
        FileUtils.writeStringToFile(log, text);
        String request = "{\"version\":1,\"payload\":{\"fileEvent\":{\"source\":\"nsrd\",\"timestamp\":\"2026-12-15T04:00:00+0000\","
                + "\"fileDescription\":\"daemon log\",\"filePath\":\"" + log + "\",\"clpSwid\":\"SW-42\"}}}";

        GetResponse reply = request("publishFileToEmc", request, "corr-publish");

        assertEquals("publishFileToEmcReply", reply.getProps().getType());
        assertEquals("corr-publish", reply.getProps().getCorrelationId());
        assertNull(json(reply).get("error"));
        final File poll = new File(home, "opt/connectemc/poll");
        File written = await(new Callable<File>() {
            @Override
            public File call() throws Exception {
                for (File f : poll.listFiles()) {
                    // Only files named RSC_*.xml that contain the logged text count; until one
                    // exists the callable returns null and await keeps polling.
                    if (f.getName().matches("RSC_.*\\.xml") && FileUtils.readFileToString(f).contains(text)) {
                        return f;
                    }
                }
                return null;
            }
        });
        String xml = FileUtils.readFileToString(written);
        // The clpSwid from the request comes out as the serial number, and the attachment path is
        // listed as it was given.
        assertTrue(xml, xml.contains("<SerialNumber>SW-42</SerialNumber>"));
        assertTrue(xml, xml.contains("<FileName>" + log + "</FileName>"));
        assertTrue(new File(written.getPath().replace(".xml", ".end")).exists());
    }

    @Test
    public void invalidateConfigurationRewritesSettingsFromNsrd() throws Exception {
        // Changed before the request so that the service's new settings request gets the new
        // sender; it is not restored, so any later settings request sees this value.
        servedEmail = "{\"smtpHost\":\"127.0.0.1\",\"emailSender\":\"invalidate@test\",\"ipProtocol\":\"Auto\",\"retries\":2,\"timeout\":60}";

        GetResponse reply = request("invalidateConfiguration",
                "{\"version\":1,\"payload\":{\"source\":\"nsrd\",\"changed\":\"email\"}}", "corr-invalidate");

        assertEquals("invalidateConfigurationReply", reply.getProps().getType());
        assertNull(json(reply).get("error"));
        String config = awaitConfig("<EmailSender>invalidate@test</EmailSender>");
        // The served ipProtocol is Auto, yet the file gets IPV4.
        assertTrue(config, config.contains("<IPProtocol>IPV4</IPProtocol>"));
    }

    @Test
    public void invalidateConfigurationThatNsrdLeavesUnansweredRepliesWithAnError() throws Exception {
        String served = servedEmail;
        // With servedEmail null the nsrd consumer stays silent, so the service's settings request
        // goes unanswered and it replies with errorCode 5.
        servedEmail = null;
        try {
            GetResponse reply = request("invalidateConfiguration",
                    "{\"version\":1,\"payload\":{\"source\":\"nsrd\",\"changed\":\"email\"}}", "corr-unanswered");
            assertEquals(5, json(reply).get("error").get("errorCode").asInt());
        } finally {
            // Restored in finally so later tests still get answers even if the assertion fails.
            servedEmail = served;
        }
    }

    @Test
    public void getConnectEmcConfigReplyWithoutReplyToIsProcessedAndEmptyOneIsRefused() throws Exception {
        // Sent without reply-to or correlation id, so no reply can come; the only sign of success
        // is the config file picking up the pushed sender.
        send("getConnectEmcConfigReply", "{\"version\":1,\"payload\":[{\"email\":{\"smtpHost\":\"127.0.0.1\","
                + "\"emailSender\":\"pushed@test\",\"ipProtocol\":\"IPV6\",\"retries\":1,\"timeout\":10}}]}", null, null);
        String config = awaitConfig("<EmailSender>pushed@test</EmailSender>");

        GetResponse reply = request("getConnectEmcConfigReply", "{\"version\":1,\"payload\":[]}", "corr-empty");

        // An empty payload array is refused with errorCode 7, and the config file stays byte for
        // byte as the previous step left it.
        assertEquals(7, json(reply).get("error").get("errorCode").asInt());
        assertEquals(config, FileUtils.readFileToString(configFile));
    }

    @Test
    public void unknownTypeAndBadBodyAreAnsweredWithErrors() throws Exception {
        GetResponse unknown = request("noSuchType", "{}", "corr-unknown");
        assertEquals(4, json(unknown).get("error").get("errorCode").asInt());
        assertEquals("corr-unknown", unknown.getProps().getCorrelationId());

        GetResponse bad = request("publishFileToEmc", "not json", "corr-bad");
        // A body that is not JSON still gets a reply typed after the request, with errorCode 2.
        assertEquals("publishFileToEmcReply", bad.getProps().getType());
        assertEquals(2, json(bad).get("error").get("errorCode").asInt());
    }

    @Test
    public void windowsServiceHelpPrintsTheOptions() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            EventServiceLauncher.windowsService(new String[] {"help"});
        } finally {
            System.setOut(out);
        }
        String help = printed.toString();
        assertTrue(help, help.contains("-help") && help.contains("-start") && help.contains("-stop"));
        assertTrue(launcher.isRunning());
    }

    private static GetResponse request(String type, String body, String correlationId) throws Exception {
        // A fresh server-named queue per request keeps replies to earlier requests from being read
        // as this one's.
        final String replyQueue = channel.queueDeclare().getQueue();
        send(type, body, replyQueue, correlationId);
        return await(new Callable<GetResponse>() {
            @Override
            public GetResponse call() throws Exception {
                // basicGet returns null on an empty queue, which await reads as not yet; auto-ack
                // removes the reply it returns.
                return channel.basicGet(replyQueue, true);
            }
        });
    }

    private static void send(String type, String body, String replyTo, String correlationId) throws IOException {
        channel.basicPublish("", QUEUE, new AMQP.BasicProperties.Builder().type(type).replyTo(replyTo)
                .correlationId(correlationId).build(), body.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonNode json(GetResponse reply) throws IOException {
        return mapper.readTree(reply.getBody());
    }

    private static String awaitConfig(final String text) throws Exception {
        return await(new Callable<String>() {
            @Override
            public String call() throws Exception {
                String config = configFile.exists() ? FileUtils.readFileToString(configFile) : "";
                return config.contains(text) ? config : null;
            }
        });
    }

    private static <T> T await(Callable<T> condition) throws Exception {
        // Tries up to 200 times at 100 ms apart, about 20 seconds, then once more; a null result
        // then fails with "timed out".
        for (int i = 0; i < 200; i++) {
            T result = condition.call();
            if (result != null) {
                return result;
            }
            Thread.sleep(100);
        }
        T result = condition.call();
        assertNotNull("timed out", result);
        return result;
    }
}

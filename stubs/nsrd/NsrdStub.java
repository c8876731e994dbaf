/*
 * Stand-in for the backup server daemon (nsrd) that the event service talks to; the real server
 * cannot be had here. It talks AMQP to the same broker with the settings the service uses
 * (src/main/resources/application.properties):
 *
 *   serve [smtpHost=H] [emailSender=S] [ipProtocol=P] [retries=N] [timeout=N]
 *       declares exchange rabbitmq.exchange.nsrd and a queue bound with rabbitmq.key.nsrd.eventservice,
 *       and answers each getConnectEmcConfig request with a getConnectEmcConfigReply whose payload
 *       holds these email settings (an empty payload when smtpHost is not given).
 *   send TYPE FILE
 *       publishes FILE's JSON as a TYPE request to the service's queue (rabbitmq.queue.eventservice)
 *       with a reply-to and a correlation id, and prints the reply's type, correlation id and body.
 *
 * Run from the project root after the build: java -cp 'target/lib/*' stubs/nsrd/NsrdStub.java ...
 */

import com.fasterxml.jackson.databind.ObjectMapper;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.rabbitmq.client.GetResponse;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

public class NsrdStub {

    public static void main(String[] args) throws Exception {
        if (args.length == 0 || !(args[0].equals("serve") || args[0].equals("send") && args.length == 3)) {
            System.err.println("usage: serve [smtpHost=H] [emailSender=S] [ipProtocol=P] [retries=N] [timeout=N] | send TYPE FILE");
            System.exit(2);
        }
        Properties settings = new Properties();
        try (FileInputStream in = new FileInputStream(System.getProperty("settings", "src/main/resources/application.properties"))) {
            settings.load(in);
        }
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost(settings.getProperty("spring.rabbitmq.host", "localhost"));
        factory.setPort(Integer.parseInt(settings.getProperty("spring.rabbitmq.port", "5672")));
        factory.setUsername(settings.getProperty("spring.rabbitmq.username", "guest"));
        factory.setPassword(settings.getProperty("spring.rabbitmq.password", "guest"));
        Connection connection = factory.newConnection();
        Channel channel = connection.createChannel();
        if (args[0].equals("serve")) {
            serve(channel, settings, args);
        } else {
            send(channel, settings.getProperty("rabbitmq.queue.eventservice"), args[1], args[2]);
            connection.close();
        }
    }

    private static void serve(final Channel channel, Properties settings, String[] args) throws Exception {
        String exchange = settings.getProperty("rabbitmq.exchange.nsrd");
        String key = settings.getProperty("rabbitmq.key.nsrd.eventservice");
        Map<String, Object> email = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            email.put(kv[0], kv[0].equals("retries") || kv[0].equals("timeout") ? (Object) Integer.valueOf(kv[1]) : kv[1]);
        }
        List<Object> payload = new ArrayList<>();
        if (email.containsKey("smtpHost")) {
            payload.add(Map.of("email", email));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("version", 1);
        reply.put("payload", payload);
        final byte[] body = new ObjectMapper().writeValueAsBytes(reply);

        channel.exchangeDeclare(exchange, "direct", true);
        String queue = channel.queueDeclare(key, true, false, false, null).getQueue();
        channel.queueBind(queue, exchange, key);
        System.out.println("nsrd stand-in serving " + exchange + "/" + key + " with " + new String(body, StandardCharsets.UTF_8));
        channel.basicConsume(queue, true, new DefaultConsumer(channel) {
            @Override
            public void handleDelivery(String tag, Envelope envelope, AMQP.BasicProperties props, byte[] request) {
                try {
                    System.out.println("request " + props.getType() + ": " + new String(request, StandardCharsets.UTF_8));
                    if (!"getConnectEmcConfig".equals(props.getType()) || props.getReplyTo() == null) {
                        return;
                    }
                    AMQP.BasicProperties replyProps = new AMQP.BasicProperties.Builder()
                            .type("getConnectEmcConfigReply").correlationId(props.getCorrelationId()).build();
                    channel.basicPublish("", props.getReplyTo(), replyProps, body);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Thread.currentThread().join();
    }

    private static void send(Channel channel, String queue, String type, String file) throws Exception {
        String replyQueue = channel.queueDeclare().getQueue();
        String correlationId = UUID.randomUUID().toString();
        AMQP.BasicProperties props = new AMQP.BasicProperties.Builder()
                .type(type).replyTo(replyQueue).correlationId(correlationId).build();
        channel.basicPublish("", queue, props, Files.readAllBytes(Paths.get(file)));
        System.out.println("sent " + type + " with correlation id " + correlationId);
        for (int i = 0; i < 600; i++) {
            GetResponse response = channel.basicGet(replyQueue, true);
            if (response != null) {
                System.out.println("reply type: " + response.getProps().getType());
                System.out.println("reply correlation id: " + response.getProps().getCorrelationId());
                System.out.println("reply body: " + new String(response.getBody(), StandardCharsets.UTF_8));
                return;
            }
            Thread.sleep(100);
        }
        System.out.println("no reply within 60 s");
    }
}

/*
 * Runs the event service as a Spring Boot application, started from main, from a Commons Daemon
 * host through init, start, stop and destroy, or from a Windows service entry that routes command
 * words through the options helper. start builds a SpringApplication from the configuration
 * sources and keeps the returned context in a static field. stop shuts down the executor bean,
 * exits the context and clears that field. As a CommandLineRunner, run loops while that field is
 * set, checking every ten seconds.
 */
package com.emc.brs.eventservice;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.daemon.Daemon;
import org.apache.commons.daemon.DaemonContext;
import org.apache.commons.daemon.DaemonInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Lazy;

/**
 * The default constructor hands this class to SpringApplication, so these annotations bring in the
 * XML context and the executor bean.
 */
@Lazy
@Configuration
@EnableAutoConfiguration
@ImportResource("classpath:eventservice-context.xml")
public class EventServiceLauncher implements CommandLineRunner, Daemon, EventServiceLauncherCliOptionsHelper.CommandLineOptionsHandler {
    private static final Logger logger = LoggerFactory.getLogger(EventServiceLauncher.class);

    /**
     * Default arguments; main and init replace them with their own arguments before start passes
     * them to Spring.
     */
    private String[] args = {EventServiceLauncher.class.getCanonicalName()};

    private final Object[] applicationConfiguration;
    /**
     * Static so that stop on one instance reaches a context started by another; windowsService
     * creates a new launcher on every call.
     */
    private static ApplicationContext applicationContext = null;

    public EventServiceLauncher() {
        this.applicationConfiguration = new Object[]{
                EventServiceLauncher.class
        };
    }

    /**
     * Lets a caller replace this class with other configuration sources.
     */
    public EventServiceLauncher(Object... configuration) {
        applicationConfiguration = configuration;
    }

    /**
     * Looked up by this name in stop, so renaming the bean skips the executor shutdown. Two
     * threads, so that the scheduled getConnectEmcConfig can wait on the request it submits.
     */
    @Bean(name="eventserviceExecutorService")
    public ScheduledExecutorService executorService() {
        return Executors.newScheduledThreadPool(2);
    }

    @Override
    public void init(DaemonContext context) throws DaemonInitException, Exception {
        logger.debug("init {}", context);
        // The host's arguments take the place of the defaults and reach Spring in start.
        args = context.getArguments();
    }


    @Override
    public void start() throws Exception {
        logger.debug("start");
        try {
            SpringApplication app = new SpringApplication(applicationConfiguration);
            app.setShowBanner(false);
            // Arguments such as --key=value become environment properties.
            app.setAddCommandLineProperties(true);

            // app.run also calls CommandLineRunner beans, including run below, before it returns;
            // the field is assigned only after that.
            applicationContext = app.run(args);
        } catch (Exception ex) {
            // Logs, then rethrows so the daemon host or main sees the failure.
            logger.error("Failed to start eventservice, see error output for details...");
            throw ex;
        }
    }

    /**
     * Command lines that name no start, stop or help word do nothing.
     */
    @Override
    public void defaultAction() throws Exception {
    }

    @Override
    public void stop() throws Exception {
        logger.debug("stop:");
        if (applicationContext != null && applicationContext.containsBean("eventserviceExecutorService")) {
            final ScheduledExecutorService executorService = applicationContext.getBean(ScheduledExecutorService.class);
            if (executorService != null) {
                // Interrupts running tasks and drops queued ones before the context closes.
                executorService.shutdownNow();
            }
        }
        SpringApplication.exit(applicationContext);
        // With the field cleared, isRunning turns false and run's loop ends on its next check.
        applicationContext = null;
    }

    public boolean isRunning() {
        return applicationContext != null;
    }

    @Override
    public void destroy() {
        logger.debug("daemon destroy");
    }

    /**
     * Static entry point for the Windows service; dispatches the start/stop command line arguments.
     *
     * @param args command line arguments
     */
    public static void windowsService(String args[]) {
        EventServiceLauncher launcher = new EventServiceLauncher();
        try {
            EventServiceLauncherCliOptionsHelper.parseCommandListArgs(args, launcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run(String... args) throws Exception {
        logger.info("EventService is running.");
        // wait service stop or exit...
        while (isRunning()) {
            synchronized (this) {
                try {
                    // Wakes at least every 10 s to re-check; an interrupt is swallowed, so only
                    // isRunning ends the loop.
                    wait(10000);
                } catch (InterruptedException ie) {
                }
            }
        }
    }


    public static void main(String[] args) {
        EventServiceLauncher launcher = new EventServiceLauncher();
        // The arguments go straight to Spring; main bypasses the start/stop word parser.
        launcher.args = args;
        try {
            launcher.start();
        } catch (Exception e) {
            // The failure is reported on stderr and in the log, and main then returns normally.
            System.err.println(e.getMessage());
            logger.error(e.getMessage(), e);
        }
    }

}

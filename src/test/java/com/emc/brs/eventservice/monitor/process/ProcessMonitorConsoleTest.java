/*
 * Starts the console as a Spring application with its config location in a temp directory and the
 * arguments start and bogus, then drives CEMCMonitorServiceImpl directly. The status command
 * reports RUNNING, then NOT_RUNNING after stop, and the config command reports CONFIGURED only
 * once a config file exists. Output is captured to check that the unknown argument was reported.
 */
package com.emc.brs.eventservice.monitor.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommandAlias;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Runs the console with the application's settings, whose commands point at the call-home
 * service's stand-in script.
 */
public class ProcessMonitorConsoleTest {

    @Test
    public void wordsRunTheConfiguredCommandsAndStatusesAreRead() throws Exception {
        File dir = Files.createTempDirectory("connectemc").toFile();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on so the error line reaches the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        ConfigurableApplicationContext context = null;
        try {
            // The unknown argument is reported and the run goes on, so the context still comes
            // back.
            context = SpringApplication.run(ProcessMonitorConsole.class,
                    "--connectemc.configuration.location=" + dir, "start", "bogus");
            CEMCMonitorServiceImpl service = context.getBean(CEMCMonitorServiceImpl.class);

            assertEquals(ProcessStatus.RUNNING, service.runCommand(ProcessMonitorCommandAlias.STATUS));
            service.runCommand(ProcessMonitorCommandAlias.STOP);
            assertEquals(ProcessStatus.NOT_RUNNING, service.runCommand(ProcessMonitorCommandAlias.STATUS));
            assertEquals(ProcessStatus.NOT_CONFIGURED, service.runCommand(ProcessMonitorCommandAlias.CONFIG));
            // A bare root element in this file is already enough for CONFIGURED.
            FileUtils.writeStringToFile(new File(dir, "ConnectEMC_config.xml"), "<ConnectEMCConfig/>");
            assertEquals(ProcessStatus.CONFIGURED, service.runCommand(ProcessMonitorCommandAlias.CONFIG));
        } finally {
            System.setOut(out);
            if (context != null) {
                context.close();
            }
            FileUtils.deleteQuietly(dir);
        }
        assertTrue(printed.toString(), printed.toString().contains("ERROR: unknown argument: bogus"));
    }
}

/*
 * Runs PublishFileToEmcProcessor with a notification stub whose settings are always expired and
 * which only counts requests for new ones. The processor asks again up to three times and still
 * writes the call-home file into the poll folder, with the attachment copied beside it under the
 * file's own name. The work runs on the executor, so the test shuts it down and waits before
 * checking.
 */
package com.emc.brs.eventservice.connectemc.processors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.emc.brs.eventservice.api.JsonMessageContainer;
import com.emc.brs.eventservice.api.NotificationService;
import com.emc.brs.eventservice.api.messages.nsrd.FileEvent;
import com.emc.brs.eventservice.api.messages.nsrd.PublishFileToEmc;
import com.emc.brs.eventservice.api.messages.nsrd.PublishFileToEmcReply;
import com.emc.brs.eventservice.connectemc.ConnectEmcApiManager;
import com.emc.brs.eventservice.connectemc.configuration.ConfigurationService;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.springframework.mock.env.MockEnvironment;

public class PublishFileToEmcProcessorTest {

    @Test
    public void aStaleConfigurationIsRequestedUpToThreeTimesBeforeTheFileIsWritten() throws Exception {
        File dir = Files.createTempDirectory("cemc").toFile();
        final AtomicInteger requests = new AtomicInteger();
        // Never refreshes anything, so isConnectEmcConfigExpired stays true and the request count
        // shows how often the processor retried.
        NotificationService notificationService = new NotificationService() {
            @Override
            public boolean isConnectEmcConfigExpired() {
                return true;
            }

            @Override
            public void getConnectEmcConfig() {
                requests.incrementAndGet();
            }
        };
        ConnectEmcApiManager manager = new ConnectEmcApiManager();
        manager.setPollFolder(dir + "/poll");
        manager.setLogFolder(dir + "/log");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        PublishFileToEmcProcessor processor = new PublishFileToEmcProcessor(manager,
                new ConfigurationService(dir.getPath(), "ema.log", dir.getPath(), "config.xml", new MockEnvironment()),
                notificationService, executor);
        try {
            File attachment = new File(dir, "core.bin");
            FileUtils.writeStringToFile(attachment, "core");
            processor.process(new JsonMessageContainer(new PublishFileToEmc(
                    new FileEvent("nsrd", new Date(), "core", attachment.getPath(), "SW-1")), new PublishFileToEmcReply(), null));
            // shutdown lets the queued task finish, and awaitTermination waits up to 10 seconds
            // for it before the counts are read.
            executor.shutdown();
            executor.awaitTermination(10, TimeUnit.SECONDS);

            assertEquals(3, requests.get());
            String[] written = new File(dir, "poll").list();
            // Three entries in the poll folder: the .xml, its attachment copy and one further
            // file.
            assertEquals(3, written.length);
            String xml = null;
            for (String name : written) {
                if (name.endsWith(".xml")) {
                    xml = FileUtils.readFileToString(new File(dir, "poll/" + name));
                    // The copy takes the .xml's name with _core.bin in place of .xml, so RSC_x.xml
                    // gives RSC_x_core.bin.
                    assertTrue(new File(dir, "poll/" + name.replace(".xml", "_core.bin")).exists());
                }
            }
            // The .xml names the copy, not the original path; if no .xml was found, xml is null
            // and this line throws.
            assertTrue(xml, xml.contains("_core.bin</FileName>"));
        } finally {
            FileUtils.deleteQuietly(dir);
        }
    }
}

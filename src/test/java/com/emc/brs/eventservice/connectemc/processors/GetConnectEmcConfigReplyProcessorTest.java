/*
 * Feeds the reply processor one email setting at a time through a JsonMessageContainer and reads
 * back the errorCode it leaves in the ConfirmReply, with 0 meaning none. All three cases share one
 * temp directory and an empty MockEnvironment.
 */
package com.emc.brs.eventservice.connectemc.processors;

import static org.junit.Assert.assertEquals;

import com.emc.brs.eventservice.api.JsonMessageContainer;
import com.emc.brs.eventservice.api.messages.nsrd.ConfirmReply;
import com.emc.brs.eventservice.api.messages.nsrd.ConnectEmcConfiguration;
import com.emc.brs.eventservice.api.messages.nsrd.GetConnectEmcConfigReply;
import com.emc.brs.eventservice.connectemc.configuration.ConfigurationService;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.springframework.mock.env.MockEnvironment;

public class GetConnectEmcConfigReplyProcessorTest {

    @Test
    public void settingsTheRecordRefusesOrCannotTakeAreReportedAsInvalidOrFailed() throws Exception {
        File dir = Files.createTempDirectory("cemc").toFile();
        MockEnvironment environment = new MockEnvironment();
        GetConnectEmcConfigReplyProcessor processor = new GetConnectEmcConfigReplyProcessor(
                new ConfigurationService(dir.getPath(), "ema.log", dir.getPath(), "config.xml", environment), environment);
        try {
            // An unknown protocol name gives 8, a null protocol gives 9, and IPV6 is accepted.
            assertEquals(8, process(processor, new ConnectEmcConfiguration("127.0.0.1", "a@b", "IPX", 1, 1)));
            assertEquals(9, process(processor, new ConnectEmcConfiguration("127.0.0.1", "a@b", null, 1, 1)));
            assertEquals(0, process(processor, new ConnectEmcConfiguration("127.0.0.1", "a@b", "IPV6", 1, 1)));
        } finally {
            // Deleted in finally so a failing assertion still removes the temp directory.
            FileUtils.deleteQuietly(dir);
        }
    }

    private int process(GetConnectEmcConfigReplyProcessor processor, ConnectEmcConfiguration configuration)
            throws Exception {
        ConfirmReply reply = new ConfirmReply();
        processor.process(new JsonMessageContainer(
                new GetConnectEmcConfigReply(new ConnectEmcConfiguration[] {configuration}), reply, null));
        // getError is null on success, mapped to 0 so each case compares as a plain int.
        return reply.getError() == null ? 0 : reply.getError().getErrorCode();
    }
}

/*
 * Checks ConfigurationService against a fresh temp directory per test. A missing or empty list of
 * settings is refused without writing anything. Email settings are written, read back with
 * defaults filled in, and seen as current until the file is edited on disk.
 */
package com.emc.brs.eventservice.connectemc.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.emc.brs.eventservice.connectemc.configuration.exceptions.InvalidConfigDataException;
import com.emc.brs.eventservice.connectemc.messages.AbstractConnectEmcConfig;
import com.emc.brs.eventservice.connectemc.messages.EmailConfiguration;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.env.MockEnvironment;

public class ConfigurationServiceTest {

    private File dir;
    private ConfigurationService service;
    private MockEnvironment environment = new MockEnvironment();

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("cemc").toFile();
        // The temp directory is passed in both directory positions, so config.xml lands directly
        // in it.
        service = new ConfigurationService(dir.getPath(), "ema.log", dir.getPath(), "config.xml", environment);
    }

    @After
    public void tearDown() {
        FileUtils.deleteQuietly(dir);
    }

    @Test
    public void refusesAnEmptyOrMissingList() throws Exception {
        // A raw array of Lists feeds both a null and an empty list to the same check.
        for (List<AbstractConnectEmcConfig> data : new List[] {null, Collections.emptyList()}) {
            try {
                service.updateTransportConfig(data);
                fail("accepted " + data);
            } catch (InvalidConfigDataException expected) {
            }
        }
        assertFalse(new File(dir, "config.xml").exists());
    }

    @Test
    public void writesEmailSettingsResolvesAutoAndKnowsWhenTheFileChanged() throws Exception {
        // Set before the EmailConfiguration is built, since it reads the subject only in its
        // constructor; the address is left unset and comes back as an empty string.
        environment.setProperty("connectemc.configuration.attribute.emailSubject", "Backup alert");
        EmailConfiguration email = new EmailConfiguration(environment);
        email.setSmtpHost("127.0.0.1");
        email.setEmailSender("backup@test");

        List<AbstractConnectEmcConfig> written = service.updateTransportConfig(
                Collections.<AbstractConnectEmcConfig>singletonList(email));

        EmailConfiguration read = (EmailConfiguration) written.get(0);
        assertEquals("127.0.0.1", read.getSmtpHost());
        assertEquals("backup@test", read.getEmailSender());
        assertEquals("Backup alert", read.getEmailSubject());
        assertEquals("", read.getEmailAddress());
        // No protocol was set on the object, yet IPV4 is what comes back.
        assertEquals("IPV4", read.getIpProtocol());
        assertTrue(service.isCurrentConfig());

        File file = new File(dir, "config.xml");
        // Relies on the written file holding <Retries>5<; otherwise the replace changes nothing
        // and isCurrentConfig stays true.
        FileUtils.writeStringToFile(file, FileUtils.readFileToString(file).replace("<Retries>5<", "<Retries>9<"));
        assertFalse(service.isCurrentConfig());
    }
}

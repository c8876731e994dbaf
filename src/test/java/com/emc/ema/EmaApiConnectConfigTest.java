/*
 * Exercises EmaApiConnectConfig, which reads and writes the ConnectEMC connection file. Records of
 * eight kinds are added, written, read back into fresh objects and classified with the is...Record
 * checks. Setters and file operations are also pushed into failure to check the EmaException codes
 * they raise. Each test runs in its own temporary folder, created before and deleted after it, and
 * logs there through one EmaApiLogType. assertCode is shared with EmaApiConnectHomeTest and checks
 * only the error code, not the message.
 */
package com.emc.ema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EmaApiConnectConfigTest {

    private File dir;
    private String file;
    /**
     * JUnit builds a new test instance for each test, so this log is fresh every time; setUp
     * points it at that test's folder.
     */
    private EmaApiLogType log = new EmaApiLogType();

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("ema").toFile();
        // Only a path: nothing creates the file until write or writeStringToFile.
        file = new File(dir, "ConnectEMC_config.xml").getPath();
        log.setLogToDirectory(dir.getPath());
    }

    @After
    public void tearDown() {
        // Removes the folder recursively and ignores errors, so cleanup never adds a failure of
        // its own.
        FileUtils.deleteQuietly(dir);
    }

    @Test
    public void recordsOfEveryTypeAreWrittenReadBackAndToldApart() throws Exception {
        EmaApiEmailConfig email = new EmaApiEmailConfig();
        email.setEmailServer("smtp.test");
        email.setEmailSender("backup@test");
        email.setIPProtocol("IPV6");
        EmaApiCustomerNotificationConfig notification = new EmaApiCustomerNotificationConfig();
        notification.setNotification("onAllFailure");
        notification.setEmailFormat("HTML");
        EmaApiFTPConfig ftp = new EmaApiFTPConfig();
        ftp.setIPAddress("10.0.0.1");
        ftp.setFTPPort(2121);
        EmaApiFTPSConfig ftps = new EmaApiFTPSConfig();
        ftps.setPrivateKeyFile("key.pem");
        EmaApiHTTPConfig http = new EmaApiHTTPConfig();
        http.setURL("http://upload.test/");
        EmaApiHTTPSConfig https = new EmaApiHTTPSConfig();
        EmaApiDialConfig dial = new EmaApiDialConfig();
        dial.setPhoneNumber("555-0100");
        dial.setRetries(new BigInteger("7"));
        EmaApiESRSDeviceConfig esrs = new EmaApiESRSDeviceConfig();
        esrs.setESRSIPAddress("10.0.0.2");

        EmaApiConnectConfig written = new EmaApiConnectConfig();
        // Each add returns 0. The file keeps records in the order they were added, and the type
        // check below depends on that order.
        for (EmaApiConnectionRecord record : new EmaApiConnectionRecord[] {email, notification, ftp, ftps, http, https, dial, esrs}) {
            assertEquals(0, written.addConnectionRecord(record));
        }
        assertEquals(0, written.write(file, log));

        EmaApiConnectConfig config = new EmaApiConnectConfig();
        assertEquals(0, config.read(file, log));
        List<Object> records = config.getConnectionConfigRecords();
        assertEquals(8, records.size());
        String[] types = new String[8];
        for (int i = 0; i < 8; i++) {
            EmaApiConnectionRecord record = (EmaApiConnectionRecord) records.get(i);
            // A record's label joins the name of every check that holds for it, so exactly one
            // check must hold per record. An FTPS record that also passed isFTPRecord would read
            // "FTPFTPS", and the comparison below would fail.
            types[i] = (config.isEmailRecord(record) ? "Email" : "") + (config.isCustomerNotificationRecord(record) ? "Notification" : "")
                    + (config.isFTPRecord(record) ? "FTP" : "") + (config.isFTPSRecord(record) ? "FTPS" : "")
                    + (config.isHTTPRecord(record) ? "HTTP" : "") + (config.isHTTPSRecord(record) ? "HTTPS" : "")
                    + (config.isDialRecord(record) ? "Dial" : "") + (config.isESRSDeviceRecord(record) ? "ESRS" : "");
        }
        assertEquals("[Email, Notification, FTP, FTPS, HTTP, HTTPS, Dial, ESRS]", java.util.Arrays.toString(types));

        // Typed views are rebuilt from the generic records returned by the reader.
        EmaApiEmailConfig readEmail = new EmaApiEmailConfig((EmaApiConnectionRecord) records.get(0));
        assertEquals("smtp.test", readEmail.getEmailServer());
        assertEquals("backup@test", readEmail.getEmailSender());
        assertEquals("IPV6", readEmail.getIPProtocol());
        // Notification and timeout were never set, so "Primary" and 300 are the defaults the email
        // record writes; the no, yes and Default values below are defaults in the same way.
        assertEquals("Primary", readEmail.getNotification());
        assertEquals(new BigInteger("300"), readEmail.getTimeout());
        EmaApiCustomerNotificationConfig readNotification = new EmaApiCustomerNotificationConfig((EmaApiConnectionRecord) records.get(1));
        assertEquals("HTML", readNotification.getEmailFormat());
        assertEquals("no", readNotification.getIncludeCallHomeData());
        EmaApiFTPConfig readFtp = new EmaApiFTPConfig((EmaApiConnectionRecord) records.get(2));
        assertEquals("10.0.0.1", readFtp.getIPAddress());
        // The port comes back as an Integer, not a String.
        assertEquals(Integer.valueOf(2121), readFtp.getFTPPort());
        EmaApiFTPSConfig readFtps = new EmaApiFTPSConfig((EmaApiConnectionRecord) records.get(3));
        assertEquals("key.pem", readFtps.getPrivateKeyFile());
        assertEquals("yes", readFtps.getVerifyServerName());
        assertEquals("http://upload.test/", new EmaApiHTTPConfig((EmaApiConnectionRecord) records.get(4)).getURL());
        EmaApiHTTPSConfig readHttps = new EmaApiHTTPSConfig((EmaApiConnectionRecord) records.get(5));
        assertEquals("yes", readHttps.getVerifyServerName());
        assertEquals("Default", readHttps.getClientCertificate());
        EmaApiDialConfig readDial = new EmaApiDialConfig((EmaApiConnectionRecord) records.get(6));
        assertEquals("555-0100", readDial.getPhoneNumber());
        assertEquals(new BigInteger("7"), readDial.getRetries());
        assertEquals("10.0.0.2", new EmaApiESRSDeviceConfig((EmaApiConnectionRecord) records.get(7)).getESRSIPAddress());

        // Removal accepts the typed view made from the read record. After writing and reading
        // again, only the FTP record is gone.
        assertEquals(0, config.removeConnectionRecord(readFtp));
        // The return codes are not checked here; the re-read below is the check.
        config.write(file, log);
        EmaApiConnectConfig afterRemove = new EmaApiConnectConfig();
        afterRemove.read(file, log);
        List<Object> left = afterRemove.getConnectionConfigRecords();
        assertEquals(7, left.size());
        for (Object record : left) {
            assertFalse(afterRemove.isFTPRecord((EmaApiConnectionRecord) record));
        }
    }

    @Test
    public void settersRefuseNullAndValuesOutsideTheirList() throws Exception {
        EmaApiEmailConfig email = new EmaApiEmailConfig();
        // 109 means a null argument and 128 means a value outside the allowed list. Case counts:
        // "ipv4" is refused although "IPV4" is the default.
        assertCode(109, () -> email.setEmailAddress(null));
        assertCode(128, () -> email.setIPProtocol("ipv4"));
        // Each record type has its own notification list: "Primary" is valid for email but refused
        // for customer notification.
        assertCode(128, () -> email.setNotification("onSuccess"));
        assertCode(128, () -> new EmaApiCustomerNotificationConfig().setNotification("Primary"));
        assertCode(128, () -> new EmaApiFTPConfig().setMode("binary"));
        // 70000 is above 65535, the largest TCP port.
        assertCode(128, () -> new EmaApiFTPConfig().setFTPPort(70000));
        assertCode(128, () -> new EmaApiHTTPSConfig().setVerifyServerName("maybe"));
        assertCode(128, () -> new EmaApiDialConfig().setBsafeEncrypt("Yes"));
        assertCode(109, () -> new EmaApiESRSDeviceConfig().setESRSIPAddress(null));
        assertCode(109, () -> new EmaApiConnectConfig().addConnectionRecord(null));
        // A refused setter leaves the field unchanged, so the email address keeps its empty
        // default and the protocol stays IPV4.
        assertEquals("", email.getEmailAddress());
        assertEquals("IPV4", email.getIPProtocol());
    }

    @Test
    public void aLastRecordIsListedAndAnEmailRecordWithoutNotificationIsOfNeitherEmailKind() throws Exception {
        // The file holds a single Email record with no child elements.
        FileUtils.writeStringToFile(new File(file), "<ConnectEMCConfig SchemaVersion=\"1.1.0\"><ConnectConfig Type=\"Email\"/></ConnectEMCConfig>");
        EmaApiConnectConfig config = new EmaApiConnectConfig();
        config.read(file, log);
        List<Object> records = config.getConnectionConfigRecords();
        // The last record in the file is listed even with nothing after it.
        assertEquals(1, records.size());
        // Both email checks look beyond the Type attribute, so an Email record without a
        // notification matches neither kind.
        assertFalse(config.isEmailRecord((EmaApiConnectionRecord) records.get(0)));
        assertFalse(config.isCustomerNotificationRecord((EmaApiConnectionRecord) records.get(0)));
    }

    @Test
    public void readingAMissingOrForeignFileOrWritingIntoAMissingFolderFailsAndKeepsTheDocument() throws Exception {
        EmaApiConnectConfig config = new EmaApiConnectConfig();
        // The document holds one email record before the failed calls.
        config.addConnectionRecord(new EmaApiEmailConfig());
        // A missing file and, below, well-formed XML with a different root both give 130.
        assertCode(130, () -> config.read(new File(dir, "none.xml").getPath(), log));
        FileUtils.writeStringToFile(new File(file), "<ConnectHome/>");
        assertCode(130, () -> config.read(file, log));
        // A folder that does not exist gives 131.
        assertCode(131, () -> config.write(new File(dir, "none/ConnectEMC_config.xml").getPath(), log));
        config.write(file, log);
        // The record is still written after the failed reads, which shows that a failed read
        // leaves the document intact.
        assertTrue(FileUtils.readFileToString(new File(file)).contains("<ConnectConfig Type=\"Email\">"));
    }

    /**
     * Like Runnable, but may throw checked exceptions, so lambdas around setters that declare
     * Exception fit.
     */
    interface EmaCall {
        void run() throws Exception;
    }

    /**
     * Any exception other than EmaException passes through and fails the test, and so does the
     * AssertionError from fail.
     */
    static void assertCode(int code, EmaCall call) throws Exception {
        try {
            call.run();
            fail("no EmaException " + code);
        } catch (EmaException e) {
            assertEquals(e.getMessage(), code, e.getErrorCode());
        }
    }
}

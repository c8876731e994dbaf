/*
 * Covers the call-home files. EmaApiConnectHome collects an identifier, a connection and events,
 * attaches files, and writes the XML plus a matching .end file, then reads them back.
 * EmaApiTransactions does the same in one call per transaction type, and EmaApiUtils handles
 * logging and file names. Each test has its own temporary folder and a log pointed at it. Written
 * output is checked by searching the raw XML text for expected elements.
 */
package com.emc.ema;

import static com.emc.ema.EmaApiConnectConfigTest.assertCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.emc.ema.event.objects.EventType;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EmaApiConnectHomeTest {

    private File dir;
    private EmaApiLogType log = new EmaApiLogType();

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("ema.").toFile();
        log.setLogToDirectory(dir.getPath());
    }

    @After
    public void tearDown() {
        FileUtils.deleteQuietly(dir);
    }

    @Test
    public void callHomeFileEmbedsTextFilesCopiesOthersAndReadsBack() throws Exception {
        File text = new File(dir, "daemon.log");
        // The text holds <, > and &, which must come back unchanged inside CDATA rather than
        // escaped.
        FileUtils.writeStringToFile(text, "saveset <failed> & retried");
        File binary = new File(dir, "core.bin");
        FileUtils.writeStringToFile(binary, "core");
        // The output's base name, RSC_test, prefixes the names of files copied beside it.
        String output = new File(dir, "RSC_test.xml").getPath();

        EmaApiConnectHome home = new EmaApiConnectHome();
        EmaApiIdentifierType identifier = new EmaApiIdentifierType();
        identifier.setSiteName("site-1");
        identifier.setSerialNumber("SW-1");
        home.getNode().setIdentifier(identifier);
        home.getNode().getConnection().setAppName("poll");
        EmaApiEventType event = new EmaApiEventType();
        event.setSymptomCode("NW_Status");
        event.setSeverity(EmaApiEventType.EMA_EVENT_SEVERITY_ERROR_STR);
        event.setDescription("backup failed");
        home.eventAdd(event, log);
        // The test expects daemon.log to be embedded as Content and core.bin to be copied to
        // RSC_test_core.bin beside the output.
        home.addFileRawData(output, Arrays.asList(file(text), file(binary)), log);
        assertEquals(0, home.write(output, log));
        // Runs after write; the .end file holds the XML's path and shares its base name.
        assertEquals(0, home.emaCreateDotEndFile(output, log));

        String xml = FileUtils.readFileToString(new File(output));
        assertTrue(xml, xml.contains("<Content><![CDATA[saveset <failed> & retried]]></Content>"));
        // The description is stored with a trailing newline added.
        assertTrue(xml, xml.contains("<Description><![CDATA[backup failed\n]]></Description>"));
        assertTrue(xml, xml.contains("<SiteName>site-1</SiteName>"));
        assertTrue(xml, xml.contains("<AppName>poll</AppName>"));
        assertEquals("core", FileUtils.readFileToString(new File(dir, "RSC_test_core.bin")));
        assertEquals(output, FileUtils.readFileToString(new File(dir, "RSC_test.end")));

        EmaApiConnectHome read = new EmaApiConnectHome();
        assertEquals(0, read.read(output, log));
        List<EventType> events = read.getEvents();
        assertEquals(1, events.size());
        assertEquals("NW_Status", events.get(0).getSymptomCode());
        // Reading back lists only the copied file, as a full path; the embedded text is not an
        // external file.
        assertEquals(Collections.singletonList(new File(dir, "RSC_test_core.bin").getPath()), read.getExternalFiles());
    }

    @Test
    public void eventsAndIdentifiersRefuseWhatTheirRulesDoNotAllow() throws Exception {
        EmaApiEventType event = new EmaApiEventType();
        // The 17-character code is refused with 129, the length code, while the 9-character
        // NW_Status above is accepted.
        assertCode(129, () -> event.setSymptomCode("SEVENTEEN_CHARS_X"));
        assertCode(128, () -> event.setSeverity("Fatal"));
        // Category and severity accept only their listed values, with case counting, so "status"
        // and "Fatal" give 128.
        assertCode(128, () -> event.setCategory("status"));
        assertCode(109, () -> new EmaApiConnectHome().eventAdd(null, log));
        assertCode(109, () -> new EmaApiIdentifierType().setSiteName(null));
        assertCode(129, () -> new EmaApiConnectionType().setConnectType("SEVENTEEN_CHARS_X"));
    }

    @Test
    public void transactionsWriteTheirFileAndEndFileWithTheirType() throws Exception {
        EmaApiIdentifierType identifier = new EmaApiIdentifierType();
        EmaApiConnectionType connection = new EmaApiConnectionType();
        // A single event with default values is enough for every transaction.
        List<EmaApiEventType> events = Collections.singletonList(new EmaApiEventType());
        File binary = new File(dir, "core.bin");
        FileUtils.writeStringToFile(binary, "core");

        EmaApiTransactions.emaTransXMLEvent(path("alert.xml"), identifier, connection, events, log);
        EmaApiTransactions.emaTransRegisterNode(path("register.xml"), identifier, connection, events, log);
        EmaApiTransactions.emaTransUnRegisterNode(path("unregister.xml"), identifier, connection, events, log);
        EmaApiTransactions.emaTransUpdateStatus(path("status.xml"), identifier, connection, events, log);
        EmaApiTransactions.emaTransEventAndRawData(path("raw.xml"), identifier, connection,
                Collections.singletonList(file(binary)), events, log);

        // Each call must write its own fixed TransType code and description, and an .end file.
        assertTransaction("alert", "10", "EventXML");
        assertTransaction("register", "1", "RegisterNode");
        assertTransaction("unregister", "2", "UnregisterNode");
        assertTransaction("status", "20", "UpdateStatus");
        assertTransaction("raw", "90", "RawData,EventXML");
        // The raw-data transaction copies the file beside its output as raw_core.bin.
        assertEquals("core", FileUtils.readFileToString(new File(dir, "raw_core.bin")));
        // A null identifier gives 109, and an output folder that does not exist gives 131.
        assertCode(109, () -> EmaApiTransactions.emaTransXMLEvent(path("x.xml"), null, connection, events, log));
        assertCode(131, () -> EmaApiTransactions.emaTransXMLEvent(path("none/alert.xml"), identifier, connection, events, log));
        // A source file that cannot be copied also gives 131, and no .end file is then written for
        // that output.
        assertCode(131, () -> EmaApiTransactions.emaTransEventAndRawData(path("lost.xml"), identifier, connection,
                Collections.singletonList(file(new File(dir, "none.bin"))), events, log));
        assertFalse(new File(dir, "lost.end").exists());
    }

    @Test
    public void logWritesLinesUpToItsLevelWhereItIsTold() throws Exception {
        // A relative name is placed in the directory set in setUp.
        log.setLogToFilename("ema.log");
        log.setLogLevel(5);
        // emaLog returns the code it was given. A message at level 5 is written when the log level
        // is 5.
        assertEquals(217, EmaApiUtils.emaLog(217, "Error.", 5, "client", "module", "written", log));
        // Level 9 is above the log level of 5, so this line is filtered out.
        assertEquals(201, EmaApiUtils.emaLog(201, "Routine Entrance.", 9, "client", "module", "filtered", log));
        log.setLogLevel(1);
        // With the log level at 1, a level-5 message is not written.
        EmaApiUtils.emaLog(217, "Error.", 5, "client", "module", "off", log);

        String logged = FileUtils.readFileToString(new File(dir, "ema.log"));
        // Only the "written" line reached the file. It has a single token with no spaces, then the
        // code, ERROR, the client, the module, the message and the detail text.
        assertTrue(logged, logged.matches("\\S+ 217 ERROR client module Error\\. written\n"));
        File here = new File("target/ema-here.log");
        FileUtils.deleteQuietly(here);
        log.setLogLevel(5);
        // With no directory, the file name is used as given, relative to the working directory.
        log.setLogToDirectory("");
        log.setLogToFilename(here.getPath());
        EmaApiUtils.emaLog(217, "Error.", 5, "client", "module", "here", log);
        EmaApiUtils.emaLog(217, "Error.", 5, "client", "module", "again", log);
        // Each call appends a line rather than replacing the file.
        assertEquals(2, FileUtils.readLines(here).size());
        // With a null log, nothing is written and no exception is thrown, but the code is still
        // returned.
        assertEquals(109, EmaApiUtils.emaLog(109, "Null pointer.", 5, "client", "module", "no log", null));
    }

    @Test
    public void generatedFileNameCarriesTheAppAndATimeStampTheNameGeneratorReads() {
        String name = EmaApiUtils.emaGenerateFilename("site");
        // The name is RSC_, the app name, then groups of 6 and 9 digits, and .xml.
        assertTrue(name, name.matches("RSC_site_\\d{6}_\\d{9}\\.xml"));
        // The generator must hand a name made by emaGenerateFilename back unchanged.
        assertEquals(name, new com.emc.brs.eventservice.connectemc.AlertFileNameGenerator().mimicEMCFileName(name));
    }

    private String path(String name) {
        return new File(dir, name).getPath();
    }

    private void assertTransaction(String name, String type, String description) throws Exception {
        String xml = FileUtils.readFileToString(new File(dir, name + ".xml"));
        assertTrue(xml, xml.contains("<TransType>" + type + "</TransType>"));
        assertTrue(xml, xml.contains("<TransTypeDesc>" + description + "</TransTypeDesc>"));
        assertTrue(new File(dir, name + ".end").exists());
    }

    /**
     * The qualified name is the source path. The target name is the bare file name placed after
     * the output's base name when copied.
     */
    private static EmaApiFilenameType file(File file) {
        EmaApiFilenameType type = new EmaApiFilenameType();
        type.setQualifiedFileName(file.getPath());
        type.setTargetFileName(file.getName());
        return type;
    }
}

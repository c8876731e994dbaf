/*
 * Pins down three process-monitor rules. ProcessStatus turns command output into a status.
 * ProcessMonitorCommands splits a configured entry list into command, working directory and
 * environment. ProcessMonitorServiceImpl.runCommand decides when a command has failed. Every case
 * builds its command table through the commands helper, so the tests depend only on the
 * CommandProperties map.
 */
package com.emc.brs.eventservice.monitor.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.emc.brs.eventservice.monitor.process.command.CommandProperties;
import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommand;
import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommandAlias;
import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommands;
import com.emc.brs.eventservice.monitor.process.exception.ProcessMonitorException;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ProcessMonitorRulesTest {

    @Test
    public void statusSearchPrefersTheLongestName() {
        // searchForStatus finds a status name inside larger text, ignoring case; "not_running"
        // also contains "running", so the longer NOT_RUNNING must win.
        assertEquals(ProcessStatus.NOT_RUNNING, ProcessStatus.searchForStatus("service is not_running\n"));
        assertEquals(ProcessStatus.RUNNING, ProcessStatus.searchForStatus("RUNNING\n"));
        assertEquals(ProcessStatus.NOT_CONFIGURED, ProcessStatus.searchForStatus("NOT_CONFIGURED"));
        // Text that holds no status name, such as "starting", gives UNKNOWN rather than null.
        assertEquals(ProcessStatus.UNKNOWN, ProcessStatus.searchForStatus("starting"));
        // Unlike searchForStatus, getStatus is expected to need the whole text to be a name, so
        // the trailing newline gives UNKNOWN.
        assertEquals(ProcessStatus.UNKNOWN, ProcessStatus.getStatus("RUNNING\n"));
    }

    @Test
    public void commandEntriesGiveCommandDirectoryAndEnvironment() {
        // Entries are positional: the command, the directory, then KEY:VALUE pairs split by
        // semicolons; only the first colon splits a pair, so PATH keeps "/bin:/usr/bin", and the
        // spaces around " K1 " are dropped.
        ProcessMonitorCommands commands = commands("status", "ctl status", "/opt", " K1 : V1;K2:V2;PATH:/bin:/usr/bin");
        commands.getProperties().getCommands().put("stop", new ArrayList<String>(Arrays.asList("ctl stop")));
        // Rebuilt from the same properties so the stop entry added after construction is parsed as
        // well.
        commands = new ProcessMonitorCommands(commands.getProperties());

        ProcessMonitorCommand status = commands.getCommand(ProcessMonitorCommandAlias.STATUS);
        assertEquals("ctl status", status.getCommand());
        assertEquals("/opt", status.getDirectory());
        assertEquals("V1", status.getEnvironment().get("K1"));
        assertEquals("V2", status.getEnvironment().get("K2"));
        assertEquals("/bin:/usr/bin", status.getEnvironment().get("PATH"));
        ProcessMonitorCommand stop = commands.getCommand(ProcessMonitorCommandAlias.STOP);
        // A one-entry list leaves directory and environment null, not empty.
        assertNull(stop.getDirectory());
        assertNull(stop.getEnvironment());
    }

    @Test
    public void nonZeroExitOrErrorTextFailsTheCommand() throws Exception {
        // "false" exits with 1, which must appear in the failure message.
        assertFails(commands("start", "false"), ProcessMonitorCommandAlias.START, "Exit Code = 1");
        // "java -version" exits with 0 but prints to standard error, so error output alone must
        // fail the command.
        assertFails(commands("status", "java -version"), ProcessMonitorCommandAlias.STATUS, "finished with error");
        // An alias with no entry in the table fails with a message naming it Unknown.
        assertFails(commands("status", "true"), ProcessMonitorCommandAlias.UNKNOWN, "Unknown");
        // A clean run whose output names no status returns UNKNOWN instead of failing.
        assertEquals(ProcessStatus.UNKNOWN,
                new ProcessMonitorServiceImpl(commands("restart", "true")).runCommand(ProcessMonitorCommandAlias.RESTART));
    }

    private static void assertFails(ProcessMonitorCommands commands, ProcessMonitorCommandAlias alias, String message) {
        try {
            new ProcessMonitorServiceImpl(commands).runCommand(alias);
            // The AssertionError from fail is not a ProcessMonitorException, so it escapes the
            // catch and fails the test.
            fail(alias + " did not fail");
        } catch (ProcessMonitorException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }

    private static ProcessMonitorCommands commands(String alias, String... entries) {
        // The empty braces make an anonymous subclass, which works even if CommandProperties
        // cannot be instantiated directly.
        CommandProperties properties = new CommandProperties() {
        };
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list.
        properties.getCommands().put(alias, new ArrayList<String>(Arrays.asList(entries)));
        return new ProcessMonitorCommands(properties);
    }
}

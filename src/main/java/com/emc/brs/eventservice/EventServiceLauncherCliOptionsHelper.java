/*
 * Parses a command line with Commons CLI and calls the matching method of a
 * CommandLineOptionsHandler, or prints usage. The options are registered once in a static block.
 * parseCommandListArgs checks getArgList, the words left over after option parsing, so a bare word
 * such as start selects handler.start.
 */
package com.emc.brs.eventservice;

import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/* Create a Options Helper */
public class EventServiceLauncherCliOptionsHelper {

    /**
     * Shared, static, and filled before any parse takes place.
     */
    public static final Options options = new Options();

    public static final Option help = new Option("help", "print help message");
    public static final Option start = new Option("start", "start event service");
    public static final Option stop = new Option("stop", "stop event service");

    static {
        options.addOption(help);
        options.addOption(start);
        options.addOption(stop);
    }

    /**
     * Implemented by the launcher, whose start, stop and defaultAction this dispatches to.
     */
    interface CommandLineOptionsHandler {
        public void start() throws Exception;

        public void stop() throws Exception;

        public void defaultAction() throws Exception;
    }

    public static final void parseCommandListArgs(String[] args, CommandLineOptionsHandler handler) throws Exception {

        // create the command line parser
        CommandLineParser parser = new PosixParser();
        try {
            // parse the command line arguments
            CommandLine commandLine = parser.parse(options, args);
            // Checked in the order start, stop, help, and the first match wins; for example "stop
            // start" calls start.
            if (commandLine.getArgList().contains(start.getOpt())) {
                handler.start();
            } else if (commandLine.getArgList().contains(stop.getOpt())) {
                handler.stop();
            } else if (commandLine.getArgList().contains(help.getOpt())) {
                // Width 80, 2 spaces before each option, 4 before its description, and no usage
                // line.
                printHelp(options, 80, "add header here...", "", 2, 4, false, System.out);
            } else {
                handler.defaultAction();
            }
        } catch (ParseException parseException) {
            // Parse errors are printed and swallowed, so no handler runs and the caller returns
            // normally; handler exceptions still propagate.
            System.err.println("Encountered exception while parsing using PosixParser:\n" + parseException.getMessage());
        }
    }

    public static void printHelp(Options options, int printedRowWidth, String header, String footer, int spacesBeforeOption, int spacesBeforeOptionDescription, boolean displayUsage, OutputStream out) {
        final String commandLineSyntax = "java -jar eventservice.db.sql-core.jar ";
        // Flushed but not closed, so the caller's stream, such as System.out, stays open.
        final PrintWriter writer = new PrintWriter(out);
        final HelpFormatter helpFormatter = new HelpFormatter();
        helpFormatter.printHelp(writer, printedRowWidth, commandLineSyntax, header, options, spacesBeforeOption,
                spacesBeforeOptionDescription, footer, displayUsage);
        writer.flush();
    }

}

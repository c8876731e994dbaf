/*
 * Drains one child-process stream on its own thread, copying it line by line into a PrintWriter
 * until end of stream; as with any Thread, an instance can be started only once.
 */
package com.emc.brs.eventservice.monitor.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Copies the lines of a child process's stream into a writer until the stream ends.
 */
public class ProcessStreamReader extends Thread
{
	private static final Logger logger = LoggerFactory.getLogger(ProcessStreamReader.class);

	private final InputStream stream;
	private final PrintWriter writer;

	public ProcessStreamReader(InputStream stream, PrintWriter writer)
	{
		this.stream = stream;
		this.writer = writer;
	}

	@Override
	public void run()
	{
		// Closing the reader also closes the process stream, while the writer stays open for
		// whoever passed it in.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream)))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				writer.println(line);
			}
		}
		catch (IOException e)
		{
			// A read error is only logged and ends the thread; lines already copied stay in the
			// writer.
			logger.error(e.toString());
		}
	}
}

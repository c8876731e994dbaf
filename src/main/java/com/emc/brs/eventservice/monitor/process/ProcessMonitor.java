/*
 * Runs one configured command as a child process. execute builds a ProcessBuilder from the command
 * string, the optional directory and the extra environment, and captures standard output and
 * standard error in separate buffers. It waits for the process to exit and returns both texts with
 * the exit code in a CommandResponse. Failures are logged and rethrown as ProcessMonitorException.
 */
package com.emc.brs.eventservice.monitor.process;

import com.emc.brs.eventservice.monitor.process.command.CommandResponse;
import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommand;
import com.emc.brs.eventservice.monitor.process.exception.ProcessMonitorException;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessMonitor 
{
	private static final Logger logger = LoggerFactory.getLogger(ProcessMonitor.class);
	
	private final ProcessMonitorCommand command;
	
	public ProcessMonitor(ProcessMonitorCommand command) 
	{
		this.command = command;
	}

	public CommandResponse execute() throws ProcessMonitorException
	{
		// Create a Process object
		String[] cmd = command.getCommand().split(" ");
		ProcessBuilder processBuilder = new ProcessBuilder(cmd);

		String directory = command.getDirectory();
		// A null or empty directory leaves the child in the JVM's current working directory.
		if(directory != null && !directory.isEmpty()) {
			processBuilder.directory(new File(directory));
		}
		Map<String, String> environment = command.getEnvironment();
		if(environment != null) {
			for(String key : environment.keySet()) {
				// Entries are added to the inherited environment copy, overriding variables of the
				// same name.
				processBuilder.environment().put(key, environment.get(key));
			}
		}
		
		StringWriter infos = new StringWriter();
		StringWriter errors = new StringWriter();
		int exitStatus = 0;

		CommandResponse response;
		try
		{
			logger.info("Executing command: " + command);
			Process process = processBuilder.start();
			
			ProcessStreamReader seInfo = new ProcessStreamReader(process.getInputStream(), 
					new PrintWriter(infos, true));
			ProcessStreamReader seError = new ProcessStreamReader(process.getErrorStream(), 
					new PrintWriter(errors, true));
			
			// Both streams are read on their own threads while waitFor blocks; joining after exit
			// makes sure all text is written before the buffers are read.
			seInfo.start();
			seError.start();
			
			exitStatus = process.waitFor();
			
			seInfo.join();
			seError.join();
			
			logger.debug("Process \"" + command + "\" finished with status: " + exitStatus);
		}
		catch (IOException e) {
			logger.error(e.toString());
    		throw new ProcessMonitorException(e);
		}
		catch (InterruptedException e) {
			logger.error(e.toString());
    		throw new ProcessMonitorException(e);
		}
		catch (Exception e) {
			logger.error(e.toString());
    		throw new ProcessMonitorException(e);
		}
		finally
		{
			// Runs on every path, but after a catch the exception still propagates, so this
			// response is only returned on success.
			response = new CommandResponse(command, exitStatus, infos.toString(), errors.toString());
		}
		
		logger.info(response.toString());
		return response;
	}
}

/*
 * Describes one runnable command: a space-separated command line, an optional working directory
 * and optional extra environment variables. The constructor rejects a null or empty command line.
 * Directory and environment may be null, and ProcessMonitor then uses the defaults. The setters
 * are protected, so only this package and subclasses can change a command after creation.
 */
package com.emc.brs.eventservice.monitor.process.command;

import java.util.Map;

public class ProcessMonitorCommand 
{
	private String command;
	private String directory;
	private Map<String, String> environment;
	
	public ProcessMonitorCommand(String command, String directory, Map<String, String> environment) 
	{
		if(command == null || command.isEmpty())
			throw new IllegalArgumentException("Argument 'command' cannot be null or empty.");

		this.command = command;
		this.directory = directory;
		this.environment = environment;
	}

	public String getCommand() {
		return command;
	}

	protected void setCommand(String command) {
		this.command = command;
	}

	public String getDirectory() {
		return directory;
	}

	protected void setDirectory(String directory) {
		this.directory = directory;
	}

	public Map<String, String> getEnvironment() {
		return environment;
	}

	protected void setEnvironment(Map<String, String> environment) {
		this.environment = environment;
	}

	@Override
	public String toString()
	{
		return "ProcessMonitorCommand [command=" + command + ", directory=" + directory + ", environment="
				+ environment + "]";
	}
}

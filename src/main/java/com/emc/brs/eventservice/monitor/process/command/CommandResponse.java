/*
 * Read-only result of one command run: the command, its exit code, and the text it wrote to
 * standard output and standard error. ProcessMonitorServiceImpl treats a nonzero code or non-empty
 * error text as failure.
 */
package com.emc.brs.eventservice.monitor.process.command;

public class CommandResponse 
{
	private ProcessMonitorCommand command;
	private int exitStatus;
	private String output;
	private String error;
	
	public CommandResponse(ProcessMonitorCommand command, int exitStatus, String output, String error) 
	{
		this.command = command;
		this.exitStatus = exitStatus;
		this.output = output;
		this.error = error;
	}

	public ProcessMonitorCommand getCommand() {
		return command;
	}

	public int getExitStatus() {
		return exitStatus;
	}

	public String getOutput() {
		return output;
	}

	public String getError() {
		return error;
	}

	@Override
	public String toString()
	{
		return "CommandResponse [command=" + command + ", exitStatus=" + exitStatus + ", output=" + output + ", error="
				+ error + "]";
	}
}

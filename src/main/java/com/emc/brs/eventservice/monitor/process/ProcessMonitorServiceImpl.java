/*
 * Maps command aliases to configured commands, runs them through ProcessMonitor, and turns each
 * result into either an exception or the command's standard output. start, stop and restart ignore
 * the output, while status and checkConfig scan it for a ProcessStatus name. runCommand dispatches
 * an alias to one of these. The command table must be set, through the constructor or setCommands,
 * before any command runs.
 */
package com.emc.brs.eventservice.monitor.process;

import com.emc.brs.eventservice.monitor.process.command.CommandResponse;
import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommand;
import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommandAlias;
import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommands;
import com.emc.brs.eventservice.monitor.process.exception.ProcessMonitorException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessMonitorServiceImpl implements ProcessMonitorService
{
	private static final Logger logger = LoggerFactory.getLogger(ProcessMonitorServiceImpl.class);

    private ProcessMonitorCommands commands;
    
	public ProcessMonitorServiceImpl(ProcessMonitorCommands commands)
    {
        this.commands = commands;
    }

	protected void setCommands(ProcessMonitorCommands commands)
	{
        this.commands = commands;
	}
	
	protected CommandResponse exec(ProcessMonitorCommandAlias alias) throws ProcessMonitorException
	{
        logger.info("Process Monitor Service executing command: " + alias);
		// Lookup uses the alias's lower-case name, so the configured key for START must be
		// "start"; an alias with no entry gives null.
		ProcessMonitorCommand command = commands.getCommand(alias);
		ProcessMonitor pm = new ProcessMonitor(command);
		return pm.execute();
	}

	protected String execute(ProcessMonitorCommandAlias alias) throws ProcessMonitorException
	{
		CommandResponse response = exec(alias);
		if (response == null)
		{
			String exceptionMessage = "CommandResponse is null.";
			logger.info(exceptionMessage);
			throw new ProcessMonitorException(exceptionMessage);
		}
		
		// Exit status is checked first so the message carries the code; a zero exit still fails if
		// anything, even a warning, was written to standard error.
		if (response.getExitStatus() != 0) 
		{
        	String exceptionMessage = "Cannot run command " + alias + ". Exit Code = " + response.getExitStatus();
    		logger.info(exceptionMessage);
		    throw new ProcessMonitorException(exceptionMessage);
		}
		else if(response.getError() != null && !response.getError().isEmpty()) 
		{
        	String exceptionMessage = "Command " + alias + " finished with error: " + response.getError();
    		logger.info(exceptionMessage);
		    throw new ProcessMonitorException(exceptionMessage);
		}
		
		return response.getOutput();
	}
	
	@Override
	public void start() throws ProcessMonitorException 
	{
		execute(ProcessMonitorCommandAlias.START);
	}

	@Override
	public void stop() throws ProcessMonitorException 
	{
		execute(ProcessMonitorCommandAlias.STOP);
	}

	@Override
	public void restart() throws ProcessMonitorException 
	{
		execute(ProcessMonitorCommandAlias.RESTART);
	}

	@Override
	public ProcessStatus status() throws ProcessMonitorException 
	{
		String output = execute(ProcessMonitorCommandAlias.STATUS);
		// The output is upper-cased and searched, so "Service is not_running" gives NOT_RUNNING,
		// and output naming no status gives UNKNOWN.
		return ProcessStatus.searchForStatus(output);
	}

	@Override
	public ProcessStatus checkConfig() throws ProcessMonitorException 
	{
		String output = execute(ProcessMonitorCommandAlias.CONFIG);
		return ProcessStatus.searchForStatus(output);
	}
	
	@Override
	public ProcessStatus runCommand(ProcessMonitorCommandAlias alias) throws ProcessMonitorException
	{
		ProcessStatus status = ProcessStatus.UNKNOWN;
		// UNKNOWN falls through to default and throws; the three action aliases leave status as
		// UNKNOWN on success.
		switch(alias)
		{
		case START:
			start();
			break;
		case STOP:
			stop();
			break;
		case RESTART:
			restart();
			break;
		case STATUS:
			status = status();
			break;
		case CONFIG:
			status = checkConfig();
			break;
		default:
			throw new ProcessMonitorException("Unknown Coommand Alias: " + alias);
		}
		return status;
	}
}

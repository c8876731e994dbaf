package com.emc.brs.eventservice.monitor.process;

import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommandAlias;
import com.emc.brs.eventservice.monitor.process.exception.ProcessMonitorException;

/**
 * Runs the configured start, stop, restart, status and config commands; failures surface as
 * ProcessMonitorException.
 */
public interface ProcessMonitorService 
{
	
	/** 
	 * Execute Start Command 
	 * @throws ProcessMonitorException
	 */
	void start() throws ProcessMonitorException;
	
	/** 
	 * Execute Stop Command
	 * @throws ProcessMonitorException
	 */
	void stop() throws ProcessMonitorException;
	
	/** 
	 * Execute ReStart Command 
	 * @throws ProcessMonitorException
	 */
	void restart() throws ProcessMonitorException;
	
	/** 
	 * Execute Status Command 
	 * @return value Status : NOT_RUNNING, RUNNING 
	 * @throws ProcessMonitorException
	 */
	ProcessStatus status() throws ProcessMonitorException;
	
	/** 
	 * Execute Check Config Command
	 * @return value Status : NOT_CONFIGURED, CONFIGURED
	 * @throws ProcessMonitorException
	 */
	ProcessStatus checkConfig() throws ProcessMonitorException;
	
	/** 
	 * Execute command using command alias.
	 * @return return Status if command returns status output otherwise returns UNKNOWN.
	 * @throws ProcessMonitorException
	 */
	ProcessStatus runCommand(ProcessMonitorCommandAlias alias) throws ProcessMonitorException;
}

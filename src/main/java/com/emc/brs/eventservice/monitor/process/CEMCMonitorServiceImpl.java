/*
 * Service that takes its command table from the injected CEMCMonitorCommandProperties, so no
 * command can be looked up until init has run.
 */
package com.emc.brs.eventservice.monitor.process;

import com.emc.brs.eventservice.monitor.process.command.CEMCMonitorCommandProperties;
import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommands;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CEMCMonitorServiceImpl extends ProcessMonitorServiceImpl
{
	@Autowired
	CEMCMonitorCommandProperties commandProperties;
	
	public CEMCMonitorServiceImpl()
	{
		// Field injection has not happened yet inside the constructor, so the commands are
		// supplied later.
		super(null);		
	}

	/**
	 * Runs once commandProperties has been injected, replacing the null commands passed to the
	 * superclass.
	 */
	@PostConstruct
    public void init()
    {
    	setCommands(new ProcessMonitorCommands(commandProperties));
    }
}

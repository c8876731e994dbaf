/*
 * Names the commands the monitor knows; lowerCaseName gives the key used to look each one up in
 * the configured command table.
 */
package com.emc.brs.eventservice.monitor.process.command;

public enum ProcessMonitorCommandAlias
{
	UNKNOWN,
	STATUS,
	START,
	STOP,
	RESTART,
	CONFIG;
	
	public String lowerCaseName()
	{
	   return name().toLowerCase();
	}
	
	public static ProcessMonitorCommandAlias getAlias(String string)
	{
		if (string == null)
			throw new IllegalArgumentException("String Argument cannot be null.");
		
		for (ProcessMonitorCommandAlias alias : values())
	    {
			// Matching ignores case, so "Restart" gives RESTART; no match gives UNKNOWN.
			if (alias.toString().equalsIgnoreCase(string)) return alias;
	    }
	    return UNKNOWN;
	}
}

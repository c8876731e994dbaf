/*
 * Holds raw command definitions by alias: each list gives, in order, the command line, the working
 * directory and the environment string, as ProcessMonitorCommands reads them.
 */
package com.emc.brs.eventservice.monitor.process.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class CommandProperties
{
	protected Map<String, ArrayList<String>> commands = new HashMap<String, ArrayList<String>>();

	public Map<String, ArrayList<String>> getCommands()
	{
		return commands;
	}

	@Override
	public String toString()
	{
		return "CommandProperties [commands=" + commands + "]";
	}
}

/*
 * Turns raw property lists into ProcessMonitorCommand objects keyed by alias, once, in the
 * constructor, so later changes to the properties are not seen. Callers look commands up either by
 * alias string or by an enum alias's lower-case name.
 */
package com.emc.brs.eventservice.monitor.process.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessMonitorCommands 
{
	private static final Logger logger = LoggerFactory.getLogger(ProcessMonitorCommands.class);
	
	private final CommandProperties properties;
	private Map<String, ProcessMonitorCommand> commands;

	public ProcessMonitorCommands(CommandProperties properties) 
	{
		this.properties = properties;
		initCommands();
	}
	
	public CommandProperties getProperties() {
		return properties;
	}

	public Map<String, ProcessMonitorCommand> getCommands() {
		return commands;
	}
	
	public ProcessMonitorCommand getCommand(String alias)
	{
		return commands.get(alias);
	}

	public ProcessMonitorCommand getCommand(ProcessMonitorCommandAlias enumAlias)
	{
		return commands.get(enumAlias.lowerCaseName());
	}
	
	private void initCommands() 
	{
		commands = new HashMap<String, ProcessMonitorCommand>();
		
		Map<String, ArrayList<String>> prop = properties.getCommands();
		for(String alias : prop.keySet()) 
		{
			// List entries are positional: command line, directory, environment string. Missing
			// trailing entries become null and extra ones are ignored. For example, ["run.sh
			// status", "/opt/app", "A:1; B : 2"] gives directory /opt/app and environment {A=1,
			// B=2}.
			if(prop.get(alias) == null) continue;
			// Copied so that removeFirst does not consume the bound property list.
			LinkedList<String> plist = new LinkedList<>(prop.get(alias));
			logger.info("init '" + alias + "'\t= " + plist);
			String cmd = removeFirst(plist);
			String directory = removeFirst(plist);
			String envstr = removeFirst(plist);
			Map<String, String> environment = null;
			// The format is "K1:V1;K2:V2", which gives {K1=V1, K2=V2} with keys and values
			// trimmed. Each pair must contain a colon; a value keeps any colons after the first.
			if(envstr != null && !envstr.isEmpty()) 
			{
				environment = new HashMap<String, String>();
				// split drops trailing empty strings, so a trailing ";" adds no pair.
				String[] envpairs = envstr.split(";");
				for(String pair : envpairs) 
				{
					String[] kv = pair.split(":", 2);
					environment.put(kv[0].trim(), kv[1].trim());
				}
			}
			// A missing or empty command entry throws here and aborts building the whole table.
			ProcessMonitorCommand pmc = new ProcessMonitorCommand(cmd, directory, environment);
			commands.put(alias, pmc);
		}
	}

	private String removeFirst(LinkedList<String> list) 
	{
		if(list == null)
			throw new IllegalArgumentException("The List argument cannot be null.");

		return list.isEmpty() ? null : list.removeFirst();
	}
}

/*
 * Spring Boot command-line entry point: main starts the application context, which then calls run
 * with the program arguments. Each argument not starting with "--" is matched case-insensitively
 * to a command alias and executed through the service, and the resulting status is printed.
 */
package com.emc.brs.eventservice.monitor.process;

import com.emc.brs.eventservice.monitor.process.command.ProcessMonitorCommandAlias;
import com.emc.brs.eventservice.monitor.process.exception.ProcessMonitorException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages="com.emc.brs.eventservice.monitor.process")
@EnableAutoConfiguration
public class ProcessMonitorConsole implements CommandLineRunner
{
    @Autowired
    CEMCMonitorServiceImpl service;

	@Override
	public void run(String...args) throws Exception
	{
        System.out.println("Process Monitor Console running...");
        if (args.length == 0)
        	System.out.println("Usage parameters:  { start | stop | restart | status | config }");

		for (String arg : args) 
		{
			// Arguments starting with "--" are left to Spring Boot as option arguments and skipped
			// here.
			if (!arg.startsWith("--"))
			{
	            System.out.println("Using argument: " + arg);
	            ProcessMonitorCommandAlias alias = ProcessMonitorCommandAlias.getAlias(arg);
	            // A failure for one argument is printed and the loop moves on to the next; start,
	            // stop and restart print status UNKNOWN when they succeed.
	            if (alias != ProcessMonitorCommandAlias.UNKNOWN)
	            {
	            	try
	            	{
	            		System.out.println("Status: " + service.runCommand(alias));
	            	}
	            	catch (ProcessMonitorException pme)
	            	{ System.out.println("ERROR: Cannot run command: " + arg); }
	            }
	            else System.out.println("ERROR: unknown argument: " + arg);
			}
		}
	}
	
	public static void main(String[] args)
	{
		SpringApplication.run(ProcessMonitorConsole.class, args);
	}    
}

/*
 * Exception for process-monitor failures that adds no state or behaviour to EventServiceException;
 * each constructor with arguments passes them unchanged to the matching parent constructor.
 */
package com.emc.brs.eventservice.monitor.process.exception;

import com.emc.brs.eventservice.api.exception.EventServiceException;

public class ProcessMonitorException extends EventServiceException
{
	private static final long serialVersionUID = 1L;
	
	public ProcessMonitorException()
	{
	}
	
	public ProcessMonitorException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	public ProcessMonitorException(String message)
	{
		super(message);
	}
	
	public ProcessMonitorException(Throwable cause)
	{
		super(cause);
	}
	
}

package com.emc.brs.eventservice.monitor.process;

public enum ProcessStatus
{
	UNKNOWN,
	
	// for status command
	RUNNING,
	NOT_RUNNING,
	
	// for checkConfig command
	CONFIGURED,
	NOT_CONFIGURED;
	
	/**
	 * With search the upper-cased text is searched for each name; without it the whole text
	 * must equal a name, ignoring case.
	 */
	private static ProcessStatus processStatus (String string, boolean search)
	{
		if (string == null)
			throw new IllegalArgumentException("String Argument cannot be null.");
		
		ProcessStatus found = UNKNOWN;
		for (ProcessStatus status : values())
	    {
	    	boolean isFound = search ? (string.toUpperCase()).indexOf(status.toString()) >= 0 :
	    			status.toString().equalsIgnoreCase(string);
	    	// prefer the longest match so that e.g. NOT_RUNNING is not reported as RUNNING
	    	if (isFound && (found == UNKNOWN || status.toString().length() > found.toString().length()))
	    		found = status;
	    }
	    return found;
	}
	
	public static ProcessStatus getStatus(String string)
	{
		return processStatus(string, false);
	}
	
	public static ProcessStatus searchForStatus(String string)
	{
		return processStatus(string, true);
	}
}

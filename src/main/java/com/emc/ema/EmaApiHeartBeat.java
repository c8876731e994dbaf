/*
 * Heartbeat record whose setters check their input before writing the inherited fields. Null
 * arguments throw EMA_NULL_PTR, and status and state must exactly match one of the constants
 * declared here.
 */
package com.emc.ema;

import com.emc.ema.event.objects.HeartBeat;

import java.math.BigInteger;

import javax.xml.datatype.XMLGregorianCalendar;

public class EmaApiHeartBeat extends HeartBeat
{
	/**
	 * The status strings setHBStatus accepts, matched exactly.
	 */
	public final static String EMA_HBSTATUS_UNKNOWN = "Unknown";
	public final static String EMA_HBSTATUS_UNUSED = "Unused";
	public final static String EMA_HBSTATUS_OK = "OK";
	public final static String EMA_HBSTATUS_WARNING = "Warning";
	public final static String EMA_HBSTATUS_FAILED = "Failed";

	/**
	 * The state strings setHBState accepts; the Unknown state has the same text as the Unknown
	 * status.
	 */
	public final static String EMA_HBSTATE_UNKNOWN = "Unknown";
	public final static String EMA_HBSTATE_ONLINE = "Online";
	public final static String EMA_HBSTATE_OFFLINE = "Offline";	
	
	/**
	 * Stores the reference as given; any non-null BigInteger is accepted, including zero or a
	 * negative value.
	 */
	public void setPollInterval(BigInteger pollInterval) throws EmaException
	{
		if(pollInterval==null) 
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		this.pollInterval = pollInterval;  
	}

	public void setLastPoll(XMLGregorianCalendar lastPoll) throws EmaException
	{
		if(lastPoll==null) 
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		this.lastPoll = lastPoll;  
	}

	public void setLastGoodPoll(XMLGregorianCalendar lastGoodPoll) throws EmaException
	{
		if(lastGoodPoll==null) 
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		this.lastGoodPoll  = lastGoodPoll;  
	}
	
	/**
	 * equals is case-sensitive, so "ok" or "OK " is rejected with EMA_INVALID_ARGUMENT while "OK"
	 * is stored. On rejection, hbStatus keeps its earlier value.
	 */
	public void setHBStatus(String hbStatus) throws EmaException
	{
		if(hbStatus==null) 
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		if(	!hbStatus.equals(EMA_HBSTATUS_UNKNOWN) && 
			!hbStatus.equals(EMA_HBSTATUS_UNUSED) && 
			!hbStatus.equals(EMA_HBSTATUS_OK) && 
			!hbStatus.equals(EMA_HBSTATUS_WARNING) && 
			!hbStatus.equals(EMA_HBSTATUS_FAILED))
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid HBStatus value: " + hbStatus);
		this.hbStatus = hbStatus;  
	}

	/**
	 * The same exact-match rule applies: "Online" passes and "online" throws.
	 */
	public void setHBState(String hbState) throws EmaException
	{
		if(hbState==null) 
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		if(	!hbState.equals(EMA_HBSTATE_UNKNOWN) && 
			!hbState.equals(EMA_HBSTATE_ONLINE) && 
			!hbState.equals(EMA_HBSTATE_OFFLINE))
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid HBState value: " + hbState);
		this.hbState = hbState;  
	}
}

package com.emc.ema;

import com.emc.ema.event.objects.ConnectHomeObject;
import com.emc.ema.event.objects.ConnectionType;
import com.emc.ema.event.objects.ExternalFiles;
import com.emc.ema.event.objects.HeartBeat;

/**
 * The node's ID, state and status are only set through setIdentifier. Their direct setters throw
 * code 133.
 */
public class EmaApiNode extends ConnectHomeObject.Node
{
	/**
	 * This methods are irrelevant in this implementation of the API
	 */
	public void setID(String id) throws EmaException
	{
		throw new EmaException(EmaApiSymptomCodes.EMA_METHOD_NOTUSED_ERROR, "Method not used");
	}
  
	public void setState(String state) throws EmaException
	{
		throw new EmaException(EmaApiSymptomCodes.EMA_METHOD_NOTUSED_ERROR, "Method not used");
	}
  
	public void setStatus(String status) throws EmaException
	{
		throw new EmaException(EmaApiSymptomCodes.EMA_METHOD_NOTUSED_ERROR, "Method not used");
	}
  
	/**
	 * Set connection data for node
	 * @param connection
	 * @throws EmaException
	 */
	public void setConnection(ConnectionType connection) throws EmaException
	{
        if (connection==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        this.connection = connection;
	}
	
	/**
	 * Set heart beat data for node
	 * @param heartBeat
	 * @throws EmaException
	 */
	public void setHeartBeat(HeartBeat heartBeat) throws EmaException
	{
        if (heartBeat==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        this.heartBeat = heartBeat;
	}
	
	/**
	 * Set internal data for node
	 * @param internalData
	 * @throws EmaException
	 */
	public void setInternalData(ConnectHomeObject.Node.InternalData internalData) throws EmaException
	{
        if (internalData==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        this.internalData = internalData;
	}
	
	/**
	 * Set external files 
	 * @param externalFiles
	 * @throws EmaException
	 */
	public void setExternalFiles(ExternalFiles externalFiles) throws EmaException
	{
        if (externalFiles==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        this.externalFiles = externalFiles;
	}
	
	/**
	 * This method sets the identifier data for the node
	 * After setting the identifier the current state, status and ID of
	 * the node are also set from the data set in the identifier
	 * @param identifier
	 * @throws EmaException
	 */
	public void setIdentifier(EmaApiIdentifierType identifier) throws EmaException
	{
        // The state and status are derived from the identifier's numeric codes. Putting the
        // constant on the left of equals means a null code falls through to Unknown instead of
        // throwing.
        if (identifier==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        // A state of 1 maps to Online and 2 to Offline. 0, null or any other value maps to
        // Unknown.
        if(EmaApiIdentifierType.EMA_STATE_ONLINE.equals(identifier.getDeviceState()))
        	super.setState(EmaApiIdentifierType.EMA_STATE_ONLINE_STR);
        else if(EmaApiIdentifierType.EMA_STATE_OFFLINE.equals(identifier.getDeviceState()))
        	super.setState(EmaApiIdentifierType.EMA_STATE_OFFLINE_STR);
        else
        	super.setState(EmaApiIdentifierType.EMA_STATE_UNKNOWN_STR);
        
        // Status 2 to 5 map to their strings. 1, null or any other value maps to Unknown.
        if(EmaApiIdentifierType.EMA_STATUS_UNUSED.equals(identifier.getDeviceStatus()))
        	super.setStatus(EmaApiIdentifierType.EMA_STATUS_UNUSED_STR);
        else if(EmaApiIdentifierType.EMA_STATUS_OK.equals(identifier.getDeviceStatus()))
        	super.setStatus(EmaApiIdentifierType.EMA_STATUS_OK_STR);
        else if(EmaApiIdentifierType.EMA_STATUS_WARNING.equals(identifier.getDeviceStatus()))
        	super.setStatus(EmaApiIdentifierType.EMA_STATUS_WARNING_STR);
        else if(EmaApiIdentifierType.EMA_STATUS_FAILED.equals(identifier.getDeviceStatus()))
        	super.setStatus(EmaApiIdentifierType.EMA_STATUS_FAILED_STR);
        else
        	super.setStatus(EmaApiIdentifierType.EMA_STATUS_UNKNOWN_STR);
        
        // super is called because this class overrides setID to throw. The ID comes from the
        // identifier's clarifyID.
        super.setID(identifier.getClarifyID());
        this.identifier = identifier;
	}
	
}

package com.emc.ema;

import com.emc.ema.event.objects.IdentifierType;

import java.math.BigInteger;

/**
 * Identifier setters reject null with code 109, and strings longer than the matching *_LENGTH
 * constant with code 129. Numeric state codes start at 0, but status codes start at 1.
 */
public class EmaApiIdentifierType extends IdentifierType{
	
	
	/**
	 * Device is unknown
	 */
	public static final BigInteger EMA_STATE_UNKNOWN = BigInteger.valueOf(0);
	/**
	 * Device is online
	 */
	public static final BigInteger EMA_STATE_ONLINE = BigInteger.valueOf(1);
	/**
	 * Device is offline
	 */
	public static final BigInteger EMA_STATE_OFFLINE = BigInteger.valueOf(2);

	/**
	 * Device is in an unknown state string 
	 */
	public static final String EMA_STATE_UNKNOWN_STR = "Unknown";
	/**
	 * Device is in a online state string 
	 */
	public static final String EMA_STATE_ONLINE_STR = "Online";
	/**
	 * Device is in an offline state string
	 */
	public static final String EMA_STATE_OFFLINE_STR = "Offline";

	/**
	 * The status of the device is now unknown
	 */
	public static final BigInteger EMA_STATUS_UNKNOWN = BigInteger.valueOf(1);
	/**
	 * The EMA agent is not being used to monitor the device
	 */
	public static final BigInteger EMA_STATUS_UNUSED = BigInteger.valueOf(2);
	/**
	 * The device is in an OK status
	 */
	public static final BigInteger EMA_STATUS_OK = BigInteger.valueOf(3);
	/**
	 * The device is in a warning status but not failed yet.
	 */
	public static final BigInteger EMA_STATUS_WARNING = BigInteger.valueOf(4);
	/**
	 * The device has failed.
	 */
	public static final BigInteger EMA_STATUS_FAILED = BigInteger.valueOf(5);
	
	/**
	 * The status of the device is now unknown
	 */
	public static final String EMA_STATUS_UNKNOWN_STR = "Unknown";
	/**
	 * The EMA agent is not being used to monitor the device
	 */
	public static final String EMA_STATUS_UNUSED_STR = "Unused";
	/**
	 * The device is in an OK status
	 */
	public static final String EMA_STATUS_OK_STR = "OK";
	/**
	 * The device is in a warning status but not failed yet.
	 */
	public static final String EMA_STATUS_WARNING_STR = "Warning";
	/**
	 * The device has failed.
	 */
	public static final String EMA_STATUS_FAILED_STR = "Failed";
	
	/**
	 * The device is a Symmetrix
	 */
	public static final String EMA_DEVICE_SYMMETRIX="Symmetrix";
	/**
	 * The device is a Clariion
	 */
	public static final String EMA_DEVICE_CLARIION="Clariion";
	/**
	 * The device is an EDM
	 */
	public static final String EMA_DEVICE_EDM="EDM";
	/**
	 * The device is a Control Center server
	 */
	public static final String EMA_DEVICE_CC="CC";
	/**
	 * The device is a Centera cluster
	 */
	public static final String EMA_DEVICE_CENTERA="Centera";
	/**
	 * The device is a Connectrix switch
	 */
	public static final String EMA_DEVICE_CONNECTRIX="Connectrix";
	/**
	 * The device is a Celerra cabinet
	 */
	public static final String EMA_DEVICE_CELERRA="Celerra";

	/*
	 * These are the maximum character length of the strings in the
	 * EMA_IdentifierType structure.
	 */

	/**
	 * The 'clarifyID' field in the EMA identifier data structure (has a
	 * maximum character length of 32 bytes).
	 */
	public static final int EMA_CLARIFYID_LENGTH = 32;
	/**
	 * The 'siteName' field in the EMA identifier data structure (has a
	 * maximum character length of 64 bytes).
	 */
	public static final int EMA_SITENAME_LENGTH = 64;
	/**
	 * The 'vendor' field in the EMA identifier data structure (has a
	 * maximum character length of 64 bytes).
	 */
	public static final int EMA_VENDOR_LENGTH = 64;
	/**
	 * The 'model' field in the EMA identifier data structure (has a
	 * maximum character length of 32 bytes).
	 */
	public static final int EMA_MODEL_LENGTH = 32;
	/**
	 * The 'serialNumber' field in the EMA identifier data structure
	 * (has a maximum character length of 32 bytes).
	 */
	public static final int EMA_SERIALNUMBER_LENGTH = 32;
	/**
	 * The 'WWN' field in the EMA identifier data structure (has a
	 * maximum character length of 32 bytes).
	 */
	public static final int EMA_WWN_LENGTH = 32;
	/**
	 * The 'platform' field in the EMA identifier data structure (has a
	 * maximum character length of 16 bytes).
	 */
	public static final int EMA_PLATFORM_LENGTH = 16;
	/**
	 * The 'OS' field in the EMA identifier data structure (has a
	 * maximum character length of 32 bytes).
	 */
	public static final int EMA_OS_LENGTH = 32;
	/**
	 * The 'OSVER' field in the EMA identifier data structure (has a
	 * maximum character length of 32 bytes).
	 */
	public static final int EMA_OSVERSION_LENGTH = 32;
	/**
	 * The 'ucodeVer' field in the EMA identifier data structure (has
	 * a maximum character length of 32 bytes).
	 */
	public static final int EMA_UCODEVER_LENGTH = 32;
	/**
	 * The 'comment' field in the EMA identifier data structure (has
	 * a maximum character length of 64 bytes).
	 */
	public static final int EMA_COMMENT_LENGTH = 64;

	/**
	 * Sets every string field to "", the embed level to "2" and internalMaxSize to 0. deviceState
	 * and deviceStatus are not set here; EmaApiNode.setIdentifier maps any value outside the
	 * listed codes to the Unknown strings. Any setter failure is rethrown as code 132.
	 */
	public EmaApiIdentifierType() throws EmaException
	{
		try
		{
			setClarifyID("");
			setSiteName("");
			setVendor("");
			// The device type starts as a fixed constant, so a caller describing another kind of
			// device must call setDeviceType.
			setDeviceType(EMA_DEVICE_CENTERA);
			setModel("");
			setSerialNumber("");
			setWWN("");
			setPlatform("");
			setOS("");
			setOSVER("");
			setUcodeVer("");
			setEmbedLevel("2");
			setInternalMaxSize(0);
			setComment("");
		} catch (EmaException e)
		{
			throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR, e.getMessage());
		}
	}
	
	/**
	 * Any non-null value is accepted; it is not checked against the EMA_STATE codes.
	 */
	public void setDeviceState(BigInteger deviceState) throws EmaException
	{
        if (deviceState==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		this.deviceState = deviceState;
	}
	
	/**
	 * Any non-null value is accepted; it is not checked against the EMA_STATUS codes.
	 */
	public void setDeviceStatus(BigInteger deviceStatus) throws EmaException
	{
        if (deviceStatus==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		this.deviceStatus = deviceStatus;
	}
	
	public void setClarifyID(String clarifyID) throws EmaException
	{
        if (clarifyID==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        // String.length() counts UTF-16 chars, not bytes. The bound is inclusive: 32 chars are
        // accepted and 33 get code 129.
        if (clarifyID.length()>EMA_CLARIFYID_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid ClarifyID value:length > " + EMA_CLARIFYID_LENGTH);
        this.clarifyID = clarifyID;
	}
	
	public void setSiteName(String siteName) throws EmaException
	{
        if (siteName==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        if (siteName.length()>EMA_SITENAME_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid SiteName value:length > " + EMA_SITENAME_LENGTH);
        this.siteName = siteName;
	}
	
	public void setVendor(String vendor) throws EmaException
	{
        if (vendor==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        if (vendor.length()>EMA_VENDOR_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid Vendor value:length > " + EMA_VENDOR_LENGTH);
        this.vendor = vendor;
	}
	
	/**
	 * Only null is rejected. There is no length limit, and values other than the EMA_DEVICE
	 * constants are accepted.
	 */
	public void setDeviceType(String deviceType) throws EmaException
	{
        if (deviceType==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        
	        this.deviceType = deviceType;
	}
	
	public void setModel(String model) throws EmaException
	{
        if (model==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        if (model.length()>EMA_MODEL_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid Model value:length > " + EMA_MODEL_LENGTH);
        this.model = model;
	}
	
	public void setSerialNumber(String serialNumber) throws EmaException
	{
        if (serialNumber==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        if (serialNumber.length()>EMA_SERIALNUMBER_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid Serial Number value:length > " + EMA_SERIALNUMBER_LENGTH);
        this.serialNumber = serialNumber;
	}
	
	public void setWWN(String wwn) throws EmaException
	{
        if (wwn==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        if (wwn.length()>EMA_WWN_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid WWN value:length > " + EMA_WWN_LENGTH);
        this.wwn = wwn;
	}
	
	public void setPlatform(String platform) throws EmaException
	{
        if (platform==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        if (platform.length()>EMA_PLATFORM_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid Platform value:length > " + EMA_PLATFORM_LENGTH);
        this.platform = platform;
	}
	
	public void setOS(String os) throws EmaException
	{
        if (os==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        if (os.length()>EMA_OS_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid OS value:length > " + EMA_OS_LENGTH);
        this.os = os;
	}
	
	public void setOSVER(String osver) throws EmaException
	{
        if (osver==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        if (osver.length()>EMA_OSVERSION_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid OS Version value:length > " + EMA_OSVERSION_LENGTH);
        this.osver = osver;
	}
	
	public void setUcodeVer(String ucodeVer) throws EmaException
	{
        if (ucodeVer==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        if (ucodeVer.length()>EMA_UCODEVER_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid OS Version value:length > " + EMA_UCODEVER_LENGTH);
        this.ucodeVer = ucodeVer;
	}
	
	/**
	 * No check here, so zero and negative sizes are stored as given.
	 */
	public void setInternalMaxSize(int internalMaxSize)
	{
        this.internalMaxSize = internalMaxSize;
	}
	
	public void setEmbedLevel(String embedLevel) throws EmaException
	{
        if (embedLevel==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        // The level is matched as an exact string, so "01", " 2" or "4" all get code 128.
        if (!embedLevel.equals("1") &&
        	!embedLevel.equals("2") &&
        	!embedLevel.equals("3"))
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid EmbedLevel: " + embedLevel);
        this.embedLevel = embedLevel;
	}
	
	public void setComment(String comment) throws EmaException
	{
        if (comment==null) throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        if (comment.length()>EMA_COMMENT_LENGTH)
        	throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "Invalid Comment value:length > " + EMA_COMMENT_LENGTH);
        this.comment = comment;
	}
}

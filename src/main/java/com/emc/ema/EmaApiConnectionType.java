/*
 * Holds one connection record and checks every value before storing it in the inherited
 * ConnectionType fields. Each string setter throws EMA_NULL_PTR for null and
 * EMA_INVALID_ARGUMENT_LENGTH when the text is longer than its field's maximum constant. A
 * rejected call leaves the field's earlier value in place. State accepts only four fixed words,
 * and time is checked only for null. The constructor runs each string setter with an empty string
 * and sets state to NA, so a new object starts with values that pass every check.
 */
package com.emc.ema;

import com.emc.ema.event.objects.ConnectionType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The Class EmaApiConnectionType.
 */
public class EmaApiConnectionType extends ConnectionType {
	/**
	 * Maximum lengths in String.length() units, one per string setter. The checks use '>', so a
	 * value of exactly the limit is kept: 16 characters pass setConnectType, 17 are rejected.
	 */
	public static final int EMA_CONNECTTYPE_LENGTH = 16;
	public static final int EMA_ACCESSTYPE_LENGTH = 16;
	public static final int EMA_VERSION_LENGTH = 16;
	public static final int EMA_INPOLICY_LENGTH = 16;
	public static final int EMA_OUTPOLICY_LENGTH = 16;
	public static final int EMA_ROUTERIP_LENGTH = 16;
	/**
	 * IP address and EMC IP allow 128 characters, far more than the 16 allowed for router IP and
	 * NAT IP.
	 */
	public static final int EMA_IPADDRESS_LENGTH = 128;
	public static final int EMA_IPNAME_LENGTH = 32;
	public static final int EMA_NATIP_LENGTH = 16;
	public static final int EMA_EMCIP_LENGTH = 128;
	public static final int EMA_USERID_LENGTH = 16;
	public static final int EMA_APPNAME_LENGTH = 32;
	public static final int EMA_UDPSOCKET_LENGTH = 32;
	public static final int EMA_CONNECTNUM_LENGTH = 32;
	public static final int EMA_PORT_LENGTH = 32;
	/**
	 * The only values setState accepts. The match uses String.equals, so it is exact and
	 * case-sensitive: "connected" or "Connected " is rejected.
	 */
	public static final String EMA_STATE_CONNECTED = "Connected";
	public static final String EMA_STATE_DISCONNECTED = "Disconnected";
	public static final String EMA_STATE_IDLE = "Idle";
	public static final String EMA_STATE_NA = "NA";

	/**
	 * Empty strings pass every length check because 0 never exceeds a maximum. The order of calls
	 * does not matter, since no setter reads another field. Time is not set here, so it keeps
	 * whatever ConnectionType gives it until setTime is called.
	 */
	public EmaApiConnectionType() throws EmaException {
		try {
			this.setConnectType("");
			this.setAccessType("");
			this.setVersion("");
			this.setInPolicy("");
			this.setOutPolicy("");
			this.setRouterIP("");
			this.setIPAddress("");
			this.setIPName("");
			this.setNATIP("");
			this.setEMCIP("");
			this.setState(EMA_STATE_NA);
			this.setUserID("");
			this.setAppName("");
			this.setUdpSocket("");
			this.setConnectNum("");
			this.setPort("");
		} catch (EmaException ex) {
			throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR, ex.getMessage());
		}
	}

	/**
	 * Sets the connect type.
	 * 
	 * @param connectType
	 *            the new connect type
	 * @throws EmaException
	 */
	@Override
	public void setConnectType(String connectType) throws EmaException {
		// The null test must come before the length test, because calling length() on null would
		// throw a NullPointerException instead of an EmaException.
		if (connectType == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		if (connectType.length() > EMA_CONNECTTYPE_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid Connect Type value:length > "
							+ EMA_CONNECTTYPE_LENGTH);
		} else {
			// Reached only after both checks pass, so a failed call never half-updates the object.
			// The value goes straight into the inherited field rather than through the superclass
			// setter.
			this.connectType = connectType;
		}
	}

	/**
	 * Sets the access type.
	 * 
	 * @param accessType
	 *            the new access type
	 * @throws EmaException
	 */
	@Override
	public void setAccessType(String accessType) throws EmaException {
		if (accessType == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		if (accessType.length() > EMA_ACCESSTYPE_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid Access Type value:length > "
							+ EMA_ACCESSTYPE_LENGTH);
		} else {
			this.accessType = accessType;
		}
	}

	/**
	 * Sets the version.
	 * 
	 * @param version
	 *            the new version
	 */
	@Override
	public void setVersion(String version) throws EmaException {
		if (version == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Same rule as the other string setters: null is rejected first, then anything over 16
		// characters.
		if (version.length() > EMA_VERSION_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid Version value:length > " + EMA_VERSION_LENGTH);
		} else {
			this.version = version;
		}
	}

	/**
	 * Sets the in policy.
	 * 
	 * @param inPolicy
	 *            the new in policy
	 */
	@Override
	public void setInPolicy(String inPolicy) throws EmaException {
		if (inPolicy == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		if (inPolicy.length() > EMA_INPOLICY_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid In Policy value:length > " + EMA_INPOLICY_LENGTH);
		} else {
			this.inPolicy = inPolicy;
		}
	}

	/**
	 * Sets the out policy.
	 * 
	 * @param outPolicy
	 *            the new out policy
	 */
	@Override
	public void setOutPolicy(String outPolicy) throws EmaException {
		if (outPolicy == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		if (outPolicy.length() > EMA_OUTPOLICY_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid Out Policy value:length > "
							+ EMA_OUTPOLICY_LENGTH);
		} else {
			this.outPolicy = outPolicy;
		}
	}

	/**
	 * Sets the router ip.
	 * 
	 * @param routerIP
	 *            the new router ip
	 */
	@Override
	public void setRouterIP(String routerIP) throws EmaException {
		if (routerIP == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		if (routerIP.length() > EMA_ROUTERIP_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid Router IP value:length > " + EMA_ROUTERIP_LENGTH);
		} else {
			this.routerIP = routerIP;
		}
	}

	/**
	 * Sets the iP address.
	 * 
	 * @param ipAddress
	 *            the new iP address
	 */
	@Override
	public void setIPAddress(String ipAddress) throws EmaException {
		if (ipAddress == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		if (ipAddress.length() > EMA_IPADDRESS_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid IP Address value:length > " + EMA_IPADDRESS_LENGTH);
		} else {
			// Up to 128 characters are accepted here, so longer address text fits than in the
			// router and NAT fields.
			this.ipAddress = ipAddress;
		}
	}

	/**
	 * Sets the iP name.
	 * 
	 * @param ipName
	 *            the new iP name
	 */
	@Override
	public void setIPName(String ipName) throws EmaException {
		if (ipName == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		if (ipName.length() > EMA_IPNAME_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid IP Name value:length > " + EMA_IPNAME_LENGTH);
		} else {
			this.ipName = ipName;
		}
	}

	/**
	 * Sets the natip.
	 * 
	 * @param natip
	 *            the new natip
	 */
	@Override
	public void setNATIP(String natip) throws EmaException {
		if (natip == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Same null-then-length sequence, checked against the NAT IP limit of 16.
		if (natip.length() > EMA_NATIP_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid IP Name value:length > " + EMA_IPNAME_LENGTH);
		} else {
			this.natip = natip;
		}
	}

	/**
	 * Sets the emcip.
	 * 
	 * @param emcip
	 *            the new emcip
	 */
	@Override
	public void setEMCIP(String emcip) throws EmaException {
		if (emcip == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		if (emcip.length() > EMA_EMCIP_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid EMC IP value:length > " + EMA_EMCIP_LENGTH);
		} else {
			this.emcip = emcip;
		}
	}

	/**
	 * Sets the state.
	 * 
	 * @param state
	 *            the new state
	 */
	@Override
	public void setState(String state) throws EmaException {
		// State has no length limit; it is checked against the fixed set of words instead.
		if (state == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Each comparison runs only while the earlier ones fail; if none match, control falls to
		// the else branch and the old state stays.
		if (state.equals(EMA_STATE_CONNECTED)
				|| state.equals(EMA_STATE_DISCONNECTED)
				|| state.equals(EMA_STATE_IDLE)
				|| state.equals(EMA_STATE_NA)) {
			this.state = state;
		} else {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid State value: " + state);
		}
	}

	/**
	 * Sets the time.
	 * 
	 * @param time
	 *            the new time
	 */
	@Override
	public void setTime(XMLGregorianCalendar time) throws EmaException {
		// Null is the only check; any calendar value, past or future, is stored as given.
		if (time == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		} else {
			this.time = time;
		}
	}

	/**
	 * Sets the user id.
	 * 
	 * @param userID
	 *            the new user id
	 */
	@Override
	public void setUserID(String userID) throws EmaException {
		if (userID == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// A user ID of 16 characters is kept; a 17-character one throws and the old ID stays.
		if (userID.length() > EMA_USERID_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid User ID value:length > " + EMA_USERID_LENGTH);
		} else {
			this.userID = userID;
		}
	}

	/**
	 * Sets the app name.
	 * 
	 * @param appName
	 *            the new app name
	 */
	@Override
	public void setAppName(String appName) throws EmaException {
		if (appName == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		if (appName.length() > EMA_APPNAME_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid App Name value:length > " + EMA_APPNAME_LENGTH);
		} else {
			this.appName = appName;
		}
	}

	/**
	 * Sets the udp socket.
	 * 
	 * @param udpSocket
	 *            the new udp socket
	 */
	@Override
	public void setUdpSocket(String udpSocket) throws EmaException {
		if (udpSocket == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Limit of 32 characters, the same as app name, connect number and port.
		if (udpSocket.length() > EMA_UDPSOCKET_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid App Name value:length > " + EMA_UDPSOCKET_LENGTH);
		} else {
			this.udpSocket = udpSocket;
		}
	}

	/**
	 * Sets the connect num.
	 * 
	 * @param connectNum
	 *            the new connect num
	 */
	@Override
	public void setConnectNum(String connectNum) throws EmaException {
		if (connectNum == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		if (connectNum.length() > EMA_CONNECTNUM_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid Connect Num value:length > "
							+ EMA_CONNECTNUM_LENGTH);
		} else {
			this.connectNum = connectNum;
		}
	}

	/**
	 * Sets the port.
	 * 
	 * @param port
	 *            the new port
	 */
	@Override
	public void setPort(String port) throws EmaException {
		if (port == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Port is held as text, so the limit counts characters, not the numeric value: "65535" is
		// 5 characters and passes easily.
		if (port.length() > EMA_PORT_LENGTH) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,
					"Invalid Port value:length > " + EMA_PORT_LENGTH);
		} else {
			this.port = port;
		}
	}
}

package com.emc.ema.event.objects;

import com.emc.ema.EmaException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ConnectionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionType", propOrder = {
    "connectType",
    "accessType",
    "version",
    "inPolicy",
    "outPolicy",
    "routerIP",
    "ipAddress",
    "ipName",
    "natip",
    "emcip",
    "state",
    "time",
    "userID",
    "appName",
    "udpSocket",
    "connectNum",
    "port"
})
public class ConnectionType {

    // Only ConnectType and AccessType are required. Every other child is optional and stays null
    // when absent. Output order comes from propOrder, and each name in it must match a field here,
    // or JAXBContext creation fails.
    @XmlElement(name = "ConnectType", required = true)
    protected String connectType;
    @XmlElement(name = "AccessType", required = true)
    protected String accessType;
    @XmlElement(name = "Version")
    protected String version;
    @XmlElement(name = "InPolicy")
    protected String inPolicy;
    @XmlElement(name = "OutPolicy")
    protected String outPolicy;
    // Addresses and names are kept as text with no format check, so any value is stored exactly as
    // given.
    @XmlElement(name = "RouterIP")
    protected String routerIP;
    @XmlElement(name = "IPAddress")
    protected String ipAddress;
    @XmlElement(name = "IPName")
    protected String ipName;
    // The element names keep their underscores (NAT_IP, EMC_IP), while the fields and accessors
    // drop them. The XML name comes only from this annotation.
    @XmlElement(name = "NAT_IP")
    protected String natip;
    @XmlElement(name = "EMC_IP")
    protected String emcip;
    // This State is a child element of Connection. It is separate from the State attribute on
    // Node.
    @XmlElement(name = "State")
    protected String state;
    // Time is parsed as an XML Schema date-time into an XMLGregorianCalendar. The timezone stays
    // undefined unless the input carried one.
    @XmlElement(name = "Time")
    protected XMLGregorianCalendar time;
    @XmlElement(name = "UserID")
    protected String userID;
    @XmlElement(name = "AppName")
    protected String appName;
    // UdpSocket, ConnectNum and Port are Strings, so numeric content is not range-checked. Text
    // such as "70000" or non-digit text for Port is stored as given.
    @XmlElement(name = "UdpSocket")
    protected String udpSocket;
    @XmlElement(name = "ConnectNum")
    protected String connectNum;
    @XmlElement(name = "Port")
    protected String port;

    /**
     * Gets the value of the connectType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnectType() {
        return connectType;
    }

    /**
     * Sets the value of the connectType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConnectType(String value) throws EmaException {
    	// With field access, unmarshalling fills the fields without calling these setters. They
    	// run only for objects built by hand, and as written none of them raises EmaException.
    	this.connectType = value;
    }

    /**
     * Gets the value of the accessType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessType() {
        return accessType;
    }

    /**
     * Sets the value of the accessType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessType(String value) throws EmaException {
    	this.accessType = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) throws EmaException {
    	this.version = value;
    }

    /**
     * Gets the value of the inPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInPolicy() {
        return inPolicy;
    }

    /**
     * Sets the value of the inPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInPolicy(String value) throws EmaException {
    	this.inPolicy = value;
    }

    /**
     * Gets the value of the outPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutPolicy() {
        return outPolicy;
    }

    /**
     * Sets the value of the outPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutPolicy(String value) throws EmaException {
    	this.outPolicy = value;
    }

    /**
     * Gets the value of the routerIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterIP() {
        return routerIP;
    }

    /**
     * Sets the value of the routerIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterIP(String value) throws EmaException {
    	this.routerIP = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIPAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIPAddress(String value) throws EmaException {
    	this.ipAddress = value;
    }

    /**
     * Gets the value of the ipName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIPName() {
        return ipName;
    }

    /**
     * Sets the value of the ipName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIPName(String value) throws EmaException {
    	this.ipName = value;
    }

    /**
     * Gets the value of the natip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNATIP() {
        return natip;
    }

    /**
     * Sets the value of the natip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNATIP(String value) throws EmaException {
    	this.natip = value;
    }

    /**
     * Gets the value of the emcip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEMCIP() {
        return emcip;
    }

    /**
     * Sets the value of the emcip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEMCIP(String value) throws EmaException {
    	this.emcip = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) throws EmaException {
    	this.state = value;
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTime(XMLGregorianCalendar value) throws EmaException {
    	this.time = value;
    }

    /**
     * Gets the value of the userID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserID(String value) throws EmaException {
    	this.userID = value;
    }

    /**
     * Gets the value of the appName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Sets the value of the appName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppName(String value) throws EmaException {
    	this.appName = value;
    }

    /**
     * Gets the value of the udpSocket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUdpSocket() {
        return udpSocket;
    }

    /**
     * Sets the value of the udpSocket property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUdpSocket(String value) throws EmaException {
    	this.udpSocket = value;
    }

    /**
     * Gets the value of the connectNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnectNum() {
        return connectNum;
    }

    /**
     * Sets the value of the connectNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConnectNum(String value) throws EmaException {
    	this.connectNum = value;
    }

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPort(String value) throws EmaException {
    	this.port = value;
    }

}

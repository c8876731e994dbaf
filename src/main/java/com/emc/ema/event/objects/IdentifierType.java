package com.emc.ema.event.objects;

import com.emc.ema.EmaException;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IdentifierType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentifierType", propOrder = {
    "deviceState",
    "deviceStatus",
    "clarifyID",
    "siteName",
    "vendor",
    "deviceType",
    "model",
    "serialNumber",
    "wwn",
    "platform",
    "os",
    "osver",
    "ucodeVer",
    "embedLevel",
    "internalMaxSize",
    "comment"
})
public class IdentifierType {

    // DeviceState and DeviceStatus are BigInteger values, unlike the String state and status
    // fields on the other types. Only integer text can be held here.
    @XmlElement(name = "DeviceState", required = true)
    protected BigInteger deviceState;
    @XmlElement(name = "DeviceStatus", required = true)
    protected BigInteger deviceStatus;
    // The required flag only shapes the generated schema. Unmarshalling leaves a missing element
    // as null, and the setters accept null.
    @XmlElement(name = "ClarifyID", required = true)
    protected String clarifyID;
    @XmlElement(name = "SiteName", required = true)
    protected String siteName;
    @XmlElement(name = "Vendor", required = true)
    protected String vendor;
    @XmlElement(name = "DeviceType", required = true)
    protected String deviceType;
    @XmlElement(name = "Model", required = true)
    protected String model;
    @XmlElement(name = "SerialNumber", required = true)
    protected String serialNumber;
    // WWN and SerialNumber are plain text. No format or length check applies to them.
    @XmlElement(name = "WWN", required = true)
    protected String wwn;
    @XmlElement(name = "Platform", required = true)
    protected String platform;
    @XmlElement(name = "OS", required = true)
    protected String os;
    // The XML name OS_VER keeps its underscore, while the field osver and the accessors getOSVER
    // and setOSVER drop it.
    @XmlElement(name = "OS_VER", required = true)
    protected String osver;
    @XmlElement(name = "UcodeVer", required = true)
    protected String ucodeVer;
    @XmlElement(name = "EmbedLevel", required = true)
    protected String embedLevel;
    // internalMaxSize is a primitive int, so it starts at 0 and a missing element also yields 0.
    // Because it can never be null, it is always written on marshal even though it is not
    // required. Values outside the int range cannot be held.
    @XmlElement(name = "InternalMaxSize")
    protected int internalMaxSize;
    // propOrder lists sixteen names that must match these fields exactly. Renaming a field without
    // editing propOrder makes JAXBContext creation fail. Comment is written last among the
    // children.
    @XmlElement(name = "Comment", required = true)
    protected String comment;

    /**
     * Gets the value of the deviceState property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getDeviceState() {
        return deviceState;
    }

    /**
     * Sets the value of the deviceState property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setDeviceState(BigInteger value) throws EmaException {
        // With field access, JAXB fills the fields directly during unmarshalling and skips these
        // setters. They run only for objects built by hand, and as written they never raise
        // EmaException.
        this.deviceState = value;
    }

    /**
     * Gets the value of the deviceStatus property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getDeviceStatus() {
        return deviceStatus;
    }

    /**
     * Sets the value of the deviceStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setDeviceStatus(BigInteger value) throws EmaException {
        this.deviceStatus = value;
    }

    /**
     * Gets the value of the clarifyID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClarifyID() {
        return clarifyID;
    }

    /**
     * Sets the value of the clarifyID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClarifyID(String value) throws EmaException {
        this.clarifyID = value;
    }

    /**
     * Gets the value of the siteName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSiteName() {
        return siteName;
    }

    /**
     * Sets the value of the siteName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSiteName(String value) throws EmaException {
        this.siteName = value;
    }

    /**
     * Gets the value of the vendor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * Sets the value of the vendor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendor(String value) throws EmaException {
        this.vendor = value;
    }

    /**
     * Gets the value of the deviceType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Sets the value of the deviceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceType(String value) throws EmaException {
        this.deviceType = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) throws EmaException {
        this.model = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNumber(String value) throws EmaException {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the wwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWWN() {
        return wwn;
    }

    /**
     * Sets the value of the wwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWWN(String value) throws EmaException {
        this.wwn = value;
    }

    /**
     * Gets the value of the platform property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * Sets the value of the platform property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlatform(String value) throws EmaException {
        this.platform = value;
    }

    /**
     * Gets the value of the os property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOS() {
        return os;
    }

    /**
     * Sets the value of the os property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOS(String value) throws EmaException {
        this.os = value;
    }

    /**
     * Gets the value of the osver property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOSVER() {
        return osver;
    }

    /**
     * Sets the value of the osver property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOSVER(String value) throws EmaException {
        this.osver = value;
    }

    /**
     * Gets the value of the ucodeVer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUcodeVer() {
        return ucodeVer;
    }

    /**
     * Sets the value of the ucodeVer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUcodeVer(String value) throws EmaException {
        this.ucodeVer = value;
    }

    /**
     * Gets the value of the embedLevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmbedLevel() {
        return embedLevel;
    }

    /**
     * Sets the value of the embedLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmbedLevel(String value) throws EmaException {
        this.embedLevel = value;
    }

    /**
     * Gets the value of the internalMaxSize property.
     * 
     * @return
     *     possible value is
     *     an {@code int}
     *     
     */
    public int getInternalMaxSize() {
        return internalMaxSize;
    }

    /**
     * Sets the value of the internalMaxSize property.
     * 
     * @param value
     *     allowed value is
     *     an {@code int}
     *     
     */
    public void setInternalMaxSize(int value) {
        // Unlike every other setter in this class, this one declares no EmaException, so callers
        // need no handling for it.
        this.internalMaxSize = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) throws EmaException {
        this.comment = value;
    }

}

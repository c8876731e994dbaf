package com.emc.ema.event.objects;

import com.emc.ema.EmaException;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for EventType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventType", propOrder = {
    "symptomCode",
    "category",
    "severity",
    "status",
    "component",
    "componentID",
    "subComponent",
    "subComponentID",
    "callHome",
    "firstTime",
    "lastTime",
    "count",
    "eventData",
    "description"
})
public class EventType {

    // Every event child is optional, so any getter here may return null after unmarshalling.
    // Callers must not assume that SymptomCode or Severity is present. propOrder fixes output
    // order and must list these field names exactly, or JAXBContext creation fails.
    @XmlElement(name = "SymptomCode")
    protected String symptomCode;
    @XmlElement(name = "Category")
    protected String category;
    @XmlElement(name = "Severity")
    protected String severity;
    @XmlElement(name = "Status")
    protected String status;
    @XmlElement(name = "Component")
    protected String component;
    @XmlElement(name = "ComponentID")
    protected String componentID;
    @XmlElement(name = "SubComponent")
    protected String subComponent;
    @XmlElement(name = "SubComponentID")
    protected String subComponentID;
    // CallHome, Status, Category and Severity are free text. No set of allowed values is enforced
    // here.
    @XmlElement(name = "CallHome")
    protected String callHome;
    // FirstTime and LastTime are independent XMLGregorianCalendar values, and either may be
    // missing. Nothing checks that FirstTime comes before LastTime.
    @XmlElement(name = "FirstTime")
    protected XMLGregorianCalendar firstTime;
    @XmlElement(name = "LastTime")
    protected XMLGregorianCalendar lastTime;
    // Count is a BigInteger, so very large counts survive a round trip without overflow. A missing
    // Count is null, not zero.
    @XmlElement(name = "Count")
    protected BigInteger count;
    // EventData and Description are plain strings. JAXB escapes markup characters on marshal and
    // restores them on unmarshal.
    @XmlElement(name = "EventData")
    protected String eventData;
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the symptomCode property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getSymptomCode() {
        return symptomCode;
    }

    /**
     * Sets the value of the symptomCode property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setSymptomCode(String value) throws EmaException {
    	// With field access, JAXB sets the fields directly during unmarshalling, so none of these
    	// setters runs then. As written, they never raise EmaException.
    	this.symptomCode = value;
    }

    /**
     * Gets the value of the category property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setCategory(String value) throws EmaException {
    	this.category = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setSeverity(String value) throws EmaException {
    	this.severity = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setStatus(String value) throws EmaException {
    	this.status = value;
    }

    /**
     * Gets the value of the component property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getComponent() {
        return component;
    }

    /**
     * Sets the value of the component property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setComponent(String value) throws EmaException {
    	this.component = value;
    }

    /**
     * Gets the value of the componentID property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getComponentID() {
        return componentID;
    }

    /**
     * Sets the value of the componentID property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setComponentID(String value) throws EmaException {
    	this.componentID = value;
    }

    /**
     * Gets the value of the subComponent property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getSubComponent() {
        return subComponent;
    }

    /**
     * Sets the value of the subComponent property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setSubComponent(String value) throws EmaException {
    	this.subComponent = value;
    }

    /**
     * Gets the value of the subComponentID property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getSubComponentID() {
        return subComponentID;
    }

    /**
     * Sets the value of the subComponentID property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setSubComponentID(String value) throws EmaException {
    	this.subComponentID = value;
    }

    /**
     * Gets the value of the callHome property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getCallHome() {
        return callHome;
    }

    /**
     * Sets the value of the callHome property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setCallHome(String value) throws EmaException {
    	this.callHome = value;
    }

    /**
     * Gets the value of the firstTime property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFirstTime() {
        return firstTime;
    }

    /**
     * Sets the value of the firstTime property.
     * 
     * @param value allowed object is
     *         {@link XMLGregorianCalendar }
     *     
     */
    public void setFirstTime(XMLGregorianCalendar value) throws EmaException {
    	this.firstTime = value;
    }

    /**
     * Gets the value of the lastTime property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastTime() {
        return lastTime;
    }

    /**
     * Sets the value of the lastTime property.
     * 
     * @param value allowed object is
     *         {@link XMLGregorianCalendar }
     *     
     */
    public void setLastTime(XMLGregorianCalendar value) throws EmaException {
    	this.lastTime = value;
    }

    /**
     * Gets the value of the count property.
     * 
     * @return possible object is
     *         {@link BigInteger }
     *     
     */
    public BigInteger getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     * @param value allowed object is
     *         {@link BigInteger }
     *     
     */
    public void setCount(BigInteger value) throws EmaException {
    	this.count = value;
    }

    /**
     * Gets the value of the eventData property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getEventData() {
        return eventData;
    }

    /**
     * Sets the value of the eventData property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setEventData(String value) throws EmaException {
    	this.eventData = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is
     *         {@link String }
     *     
     */
    public void setDescription(String value) throws EmaException {
    	this.description = value;
    }

}

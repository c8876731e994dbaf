package com.emc.ema.event.objects;

import com.emc.ema.EmaException;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "pollInterval", "lastPoll", "lastGoodPoll", "hbStatus", "hbState"

})
@XmlRootElement(name = "HeartBeat")
public class HeartBeat {

    // All five children are required in the schema, but nothing here enforces that, so an
    // unmarshalled HeartBeat can still hold nulls. PollInterval is a BigInteger with no upper
    // bound, and nothing rejects zero or a negative value.
    @XmlElement(name = "PollInterval", required = true)
    protected BigInteger pollInterval;
    // LastPoll and LastGoodPoll are independent values. No check keeps LastGoodPoll at or before
    // LastPoll.
    @XmlElement(name = "LastPoll", required = true)
    protected XMLGregorianCalendar lastPoll;
    @XmlElement(name = "LastGoodPoll", required = true)
    protected XMLGregorianCalendar lastGoodPoll;
    // The XML names HBStatus and HBState map to the fields hbStatus and hbState and to the
    // accessors getHBStatus and getHBState.
    @XmlElement(name = "HBStatus", required = true)
    protected String hbStatus;
    @XmlElement(name = "HBState", required = true)
    protected String hbState;

    /**
     * Gets the value of the pollInterval property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getPollInterval() {
        return pollInterval;
    }

    /**
     * Sets the value of the pollInterval property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setPollInterval(BigInteger value) throws EmaException {
        // Unmarshalling writes the fields directly because of field access. These setters run only
        // for objects built by hand, and as written they never raise EmaException.
        this.pollInterval = value;
    }

    /**
     * Gets the value of the lastPoll property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getLastPoll() {
        return lastPoll;
    }

    /**
     * Sets the value of the lastPoll property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setLastPoll(XMLGregorianCalendar value) throws EmaException {
        this.lastPoll = value;
    }

    /**
     * Gets the value of the lastGoodPoll property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getLastGoodPoll() {
        return lastGoodPoll;
    }

    /**
     * Sets the value of the lastGoodPoll property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setLastGoodPoll(XMLGregorianCalendar value) throws EmaException {
        this.lastGoodPoll = value;
    }

    /**
     * Gets the value of the hbStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHBStatus() {
        return hbStatus;
    }

    /**
     * Sets the value of the hbStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHBStatus(String value) throws EmaException {
        this.hbStatus = value;
    }

    /**
     * Gets the value of the hbState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHBState() {
        return hbState;
    }

    /**
     * Sets the value of the hbState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHBState(String value) throws EmaException {
        this.hbState = value;
    }

}

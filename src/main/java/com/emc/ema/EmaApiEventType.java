package com.emc.ema;

import com.emc.ema.event.objects.EventType;

import java.math.BigInteger;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This class represents an Event type that can be used to notify or callhome an EMC Service Target (EST). <br>
 * Each event must have a single central cause identified by the Symptom Code element.<br> The type provides the following structure :
 * <ul>
 * <li>Status, a short string describing the current status of the containing product.</li>
 * <li>Call Home, indicates whether the EST may call home for this event.</li>
 * <li>Severity, the severity of the overall event, below is a list of accepted values.
 * <ul>
 * <li>UNKNOWN</li>
 * <li>EMERGENCY</li>
 * <li>ALERT</li>
 * <li>CRITICAL</li>
 * <li>NOTIFY</li>
 * <li>INFO</li>
 * <li>DEBUG</li>
 * <li>ERROR</li>
 * <li>WARNING</li>
 * <li>MARK</li>
 * </ul>
 * </li>
 * <li>Category, the group that the event best fits can be any of :
 * <ul>
 * <li>Unknown</li>
 * <li>Other</li>
 * <li>Status</li>
 * <li>Configuration</li>
 * <li>Topology</li>
 * </ul>
 * </li>
 * <li>Component, is the component, of the containing product within the larger solution.</li>
 * <li>Component ID, is the IP address or serial number of the component within the context of the top level product</li>
 * <li>Sub Component, is the subsystem and module of the component</li>
 * <li>Sub Component ID, is the IP address or serial number of the sub component within the parent component</li>
 * <li>Event Data, any generic data the product may or may not be able to present to the EST.</li>
 * <li>First time to the date/time when this event first occurred.</li>
 * <li>Last time to the date/time when this event last occurred.</li>
 * </ul>
 */
public class EmaApiEventType extends EventType {

    /**
     * Possible severity values for the event
     * Unknown is the default severity set by the constructor
     */
    public static final int EMA_EVENT_SEVERITY_UNKNOWN = 1;

    /**
     * The values run from 1 to 10, so each constant indexes severity_strings directly:
     * severity_strings[EMA_EVENT_SEVERITY_ERROR] is severity_strings[5], which is ERROR. Index 0
     * also holds UNKNOWN, so 0 maps to UNKNOWN as well.
     */
    public static final int EMA_EVENT_SEVERITY_EMERGENCY = 2;
    public static final int EMA_EVENT_SEVERITY_ALERT = 3;
    public static final int EMA_EVENT_SEVERITY_CRITICAL = 4;
    public static final int EMA_EVENT_SEVERITY_ERROR = 5;
    public static final int EMA_EVENT_SEVERITY_WARNING = 6;
    public static final int EMA_EVENT_SEVERITY_NOTIFY = 7;
    public static final int EMA_EVENT_SEVERITY_INFO = 8;
    public static final int EMA_EVENT_SEVERITY_DEBUG = 9;
    public static final int EMA_EVENT_SEVERITY_MARK = 10;

    /**
     * Constants for string length values
     */
    public static final int EMA_SYMPTOMCODE_LENGTH = 16;
    /**
     * The limits are inclusive and counted in Java chars: a component of 32 chars is accepted, and
     * 33 raises code 129.
     */
    public static final int EMA_COMPONENT_LENGTH = 32;
    public static final int EMA_COMPONENTID_LENGTH = 32;
    public static final int EMA_SUBCOMPONENT_LENGTH = 32;
    public static final int EMA_SUBCOMPONENTID_LENGTH = 32;
    public static final int EMA_CALLHOME_LENGTH = 8;
    public static final int EMA_DESCRIPTION_LENGTH = 64;

    /**
     * Event categories
     */
    public static final String EMA_EVENT_CATEGORY_UNKNOWN = "Unknown";

    /**
     * setCategory compares with equals, so the case must match exactly and other or STATUS is
     * rejected.
     */
    public static final String EMA_EVENT_CATEGORY_OTHER = "Other";
    public static final String EMA_EVENT_CATEGORY_STATUS = "Status";
    public static final String EMA_EVENT_CATEGORY_CONFIGURATION = "Configuration";
    public static final String EMA_EVENT_CATEGORY_TOPOLOGY = "Topology";

    /**
     * Strings that represent the severity values
     */
    public static final String EMA_EVENT_SEVERITY_UNKNOWN_STR = "Unknown";

    /**
     * These mixed-case strings, not the upper-case entries of severity_strings, are what
     * setSeverity accepts; passing ERROR taken from the array raises code 128.
     */
    public static final String EMA_EVENT_SEVERITY_EMERGENCY_STR = "Emergency";
    public static final String EMA_EVENT_SEVERITY_ALERT_STR = "Alert";
    public static final String EMA_EVENT_SEVERITY_CRITICAL_STR = "Critical";
    public static final String EMA_EVENT_SEVERITY_ERROR_STR = "Error";
    public static final String EMA_EVENT_SEVERITY_WARNING_STR = "Warning";
    public static final String EMA_EVENT_SEVERITY_NOTIFY_STR = "Notify";
    public static final String EMA_EVENT_SEVERITY_INFO_STR = "Info";
    public static final String EMA_EVENT_SEVERITY_DEBUG_STR = "Debug";
    public static final String EMA_EVENT_SEVERITY_MARK_STR = "Mark";

    /**
     * String status values
     */
    public static final String EMA_EVENT_STATUS_UNKNOWN = "Unknown";

    /**
     * setStatus accepts only these five strings, and the case must match exactly.
     */
    public static final String EMA_EVENT_STATUS_UNUSED = "Unused";
    public static final String EMA_EVENT_STATUS_OK = "OK";
    public static final String EMA_EVENT_STATUS_WARNING = "Warning";
    public static final String EMA_EVENT_STATUS_FAILED = "Failed";

    /**
     * String array to make the severity strings easy to use
     */
    public static final String[] severity_strings
            = {
                "UNKNOWN",
                "UNKNOWN",
                "EMERGENCY",
                "ALERT",
                "CRITICAL",
                "ERROR",
                "WARNING",
                "NOTIFY",
                "INFO",
                "DEBUG",
                "MARK"
            };

    /**
     * The constructor initializes all the types
     */
    public EmaApiEventType() throws EmaException {
        // The defaults go through the validating setters; firstTime and lastTime are not set here.
        try {
            // set defaults
            this.setSymptomCode("");
            this.setCategory(EMA_EVENT_CATEGORY_UNKNOWN);
            this.setSeverity(EMA_EVENT_SEVERITY_UNKNOWN_STR);
            this.setStatus(EMA_EVENT_STATUS_UNKNOWN);
            this.setComponent("");
            this.setComponentID("");
            this.setSubComponent("");
            this.setSubComponentID("");
            this.setCallHome("");
            // The count starts at zero; setCount accepts any non-null value, including a negative
            // one.
            this.setCount(BigInteger.ZERO);
            // Because the setter appends a line feed, the empty default is stored as a single
            // newline, and the same applies to the description below.
            this.setEventData("");
            this.setDescription("");
    } catch (com.emc.ema.EmaException e) {
        // The inner code such as 109, 128 or 129 is dropped; only its message is kept under code
        // 132.
        throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR,
                e.getMessage());
    }
    }

    /**
     * Fill the event data, this is a string that can extend multiple lines<br>
     * A line feed is appended to the data
     *
     * @param data The data to add to the event string
     * @exception EmaException Throws an exception when a null pointer is passed
     */
    @Override
    public void setEventData(String data) throws EmaException {

        if (data == null ) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
        else {
            // Each call replaces the earlier data and adds one line feed, so abc is stored as abc
            // followed by a newline; passing a stored value back in adds a second line feed.
            eventData = data + "\n";
	}
    }

    /**
     * Set the event symptom code
     * this code will be used by the EST to identify the cental cause of this event <br>
     * must be at most EMA_SYMPTOMCODE_LENGTH long
     *
     * @param symptomCode String that represents the persistent symptom code
     * @exception EmaException Throws an exception when a null pointer is passed or the symptom code is longer than 16
     */
    @Override
    public void setSymptomCode(String symptomCode) throws EmaException {
        if (symptomCode != null){
            // A code of 16 chars passes and 17 raises code 129; the empty default passes.
            if (symptomCode.length() <= EMA_SYMPTOMCODE_LENGTH) {
                this.symptomCode = symptomCode;
            }
            else{
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,"Invalid Symptom Code value:" + "length > "+ EMA_SYMPTOMCODE_LENGTH);
            }
        }
        else{
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
    }

    /**
     * Set the event category
     * this describes the group that best describes this event
     *
     * @param category String that represents the EMA event category
     * @exception EmaException Throws an exception when a null pointer is passed or the category is unknown
     */
    @Override
    public void setCategory(String category) throws EmaException {

        if (category == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
        else{
            // Only exact matches against the five category constants are accepted; any other value
            // raises code 128.
            if    ((category.equals(EMA_EVENT_CATEGORY_UNKNOWN))
               || (category.equals(EMA_EVENT_CATEGORY_OTHER))
               || (category.equals(EMA_EVENT_CATEGORY_STATUS))
               || (category.equals(EMA_EVENT_CATEGORY_CONFIGURATION))
               || (category.equals(EMA_EVENT_CATEGORY_TOPOLOGY))) {
                this.category = category;
            }
            else {
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid Category value: " + category);
            }
        }
    }

    /**
     * Set the event Severity
     * this describes the severity of the overall event
     *
     * @param severity String that represents the EMA event severity
     * @exception EmaException Throws an exception when a null pointer is passed or the severity is unknown
     */
    @Override
    public void setSeverity(String severity) throws EmaException {

        if (severity == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            // Accepts the ten mixed-case severity names; the order of the checks differs from the
            // numeric constants but has no effect on the result.
            if ((severity.equals(EMA_EVENT_SEVERITY_UNKNOWN_STR))
                    || (severity.equals(EMA_EVENT_SEVERITY_EMERGENCY_STR))
                    || (severity.equals(EMA_EVENT_SEVERITY_ALERT_STR))
                    || (severity.equals(EMA_EVENT_SEVERITY_CRITICAL_STR))
                    || (severity.equals(EMA_EVENT_SEVERITY_NOTIFY_STR))
                    || (severity.equals(EMA_EVENT_SEVERITY_INFO_STR))
                    || (severity.equals(EMA_EVENT_SEVERITY_DEBUG_STR))
                    || (severity.equals(EMA_EVENT_SEVERITY_ERROR_STR))
                    || (severity.equals(EMA_EVENT_SEVERITY_WARNING_STR))
                    || (severity.equals(EMA_EVENT_SEVERITY_MARK_STR))) {
                this.severity = severity;
            } else {
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid Severity value: " + severity);
            }
        }
    }

    /**
     * Set the event Status
     * this describes the status of the overall event
     *
     * @param status String that represents the EMA event status
     * @exception EmaException Throws an exception when a null pointer is passed or the status value is unknown
     */
    @Override
    public void setStatus(String status) throws EmaException {

        if (status == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            if ((status.equals(EMA_EVENT_STATUS_UNKNOWN))
                    || (status.equals(EMA_EVENT_STATUS_UNUSED))
                    || (status.equals(EMA_EVENT_STATUS_OK))
                    || (status.equals(EMA_EVENT_STATUS_WARNING))
                    || (status.equals(EMA_EVENT_STATUS_FAILED))) {
                this.status = status;
            } else {
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid Status value: " + status);
            }
        }
    }

    /**
     * Set the event component
     * this represents the top level product that generated this event <br>
     * must be at most EMA_COMPONENT_LENGTH long
     *
     * @param component String that represents the event component
     * @exception EmaException Throws an exception when a null pointer is passed or the component is too long
     */
    @Override
    public void setComponent(String component) throws EmaException {

        if (component != null){
            if (component.length() <= EMA_COMPONENT_LENGTH) {
                this.component = component;
            }
            else{
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,"Invalid Component value:" + "length > "+ EMA_COMPONENT_LENGTH);
            }
        }
        else{
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
    }

    /**
     * Set the component ID
     * this represents the serial number or IP Address of the source
     *
     * @param componentID String that represents the serial number or IP Address of the source
     * of this event and its overall component
     * @exception EmaException Throws an exception when a null pointer is passed or the value is too long
     */
    @Override
    public void setComponentID(String componentID) throws EmaException {

        if (componentID != null){
            if (componentID.length() <= EMA_COMPONENTID_LENGTH) {
                this.componentID = componentID;
            }
            else{
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,"Invalid Component ID value:" + "length > "+ EMA_COMPONENTID_LENGTH);
            }
        }
        else{
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
    }

    /**
     * Set the event sub component
     * this represents the subsystem and module within a component <br>
     * must be at most EMA_SUBCOMPONENT_LENGTH long
     *
     * @param subComponent String that represents the event sub component
     * @exception EmaException Throws an exception when a null pointer is passed or the value is too long
     */
    @Override
    public void setSubComponent(String subComponent) throws EmaException {
        
        if (subComponent != null){
            if (subComponent.length() <= EMA_SUBCOMPONENT_LENGTH) {
                this.subComponent = subComponent;
            }
            else{
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,"Invalid Sub Component value:" + "length > "+ EMA_SUBCOMPONENT_LENGTH);
            }
        }
        else{
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
    }

    /**
     * Set the Sub component ID
     * this represents the serial number or IP Address of the source
     * of this event and its overall component
     *
     * @param subComponentID String that represents the serial number or IP Address of the subComponent
     * of this event and its overall component
     * @exception EmaException Throws an exception when a null pointer is passed or the value is too long
     */
    @Override
    public void setSubComponentID(String subComponentID) throws EmaException {

        if (subComponentID != null){
            if (subComponentID.length() <= EMA_SUBCOMPONENTID_LENGTH) {
                this.subComponentID = subComponentID;
            }
            else{
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,"Invalid Sub Component ID value:" + "length > "+ EMA_SUBCOMPONENTID_LENGTH);
            }
        }
        else{
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
    }

    /**
     * Set the event call home
     * this indicates if the target can Call Home<br>
     * must be at most EMA_CALLHOME_LENGTH long
     *
     * @param callHome String that represents the event Call Home requirement
     * @exception EmaException Throws an exception when a null pointer is passed or the value is too long
     */
    @Override
    public void setCallHome(String callHome) throws EmaException {
        if (callHome != null){
            // Only a length of at most 8 is checked and the content is free, so the empty default
            // and any short text pass.
            if (callHome.length() <= EMA_CALLHOME_LENGTH) {
                this.callHome = callHome;
            }
            else{
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,"Invalid Call Home value:" + "length > "+ EMA_CALLHOME_LENGTH);
            }
        }
        else{
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
    }

    /**
     * Set the first time occurrence for the event
     * this indicates a data/time for when the event first occurred
     *
     * @param firstTime The date and time this event first occurred as an XMLGregorianCalendar
     * @exception EmaException Throws an exception when a null pointer is passed 
     */
    @Override
    public void setFirstTime(XMLGregorianCalendar firstTime) throws EmaException {

        // No comparison with lastTime is made, so either time can be set without the other.
        if (firstTime != null ) {
            this.firstTime = firstTime;
        }
        else{
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
    }

    /**
     * Set the last time occurrence for the event
     * this indicates a data/time for when the event last occurred
     *
     * @param lastTime The date and time this event last occurred as an XMLGregorianCalendar
     * @exception EmaException Throws an exception when a null pointer is passed 
     */
    @Override
    public void setLastTime(XMLGregorianCalendar lastTime) throws EmaException {
        
        if (lastTime != null ) {
            this.lastTime = lastTime;
        }
        else{
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
    }

    /**
     * Set the count for the event
     * this represents the number of times this event has occurred
     *
     * @param count The current number of times the event has occurred
     * @exception EmaException Throws an exception when a null pointer is passed 
     */
    @Override
    public void setCount(BigInteger count) throws EmaException {

        if (count != null ) {
            this.count = count;
        }
        else{
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"Null pointer passed");
        }
    }

    /**
     * Set the description of an event
     * A line feed is appended to the text
     *
     * This string describes the problem in more detail if it is required
     *
     * @param text String that describes the event
     * @exception EmaException Throws an exception when a null pointer is passed
     */
    @Override
    public void setDescription(String text) throws EmaException {
        if (text == null ) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            // As with event data, one line feed is appended on each call and any earlier text is
            // replaced.
            description = text + "\n";
        }
    }

}

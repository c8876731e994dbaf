package com.emc.ema;

import com.emc.ema.config.objects.ConnectConfig;
import com.emc.ema.config.objects.ObjectFactory;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;

/**
 * This class represents an extension of the connection configuration for
 * Email connection records : Email - Specifies details of the SMTP Email
 * server. Inherits from common connection configuration <br>
 * EMA Email record attributes : Description Encryption Settings Callhome
 * Settings Retry Settings EMA Email application attributes : use BSAFE
 * encryption Use IPV4 or IPV6 Email server Sender Address Email Address Email
 * Format Subject Line
 */
public class EmaApiEmailConfig extends EmaApiConnectionRecord {

    /**
     * Extend the Connection Record identifying it as an Email configuration
     */
    public EmaApiEmailConfig() throws EmaException {
        // Have to call the super constructor first before anything else !!
        super(new ConnectConfig());
        // Default values for the inline blocks below, which repeat the checks of the matching
        // setters; process feeds both PreProcess and PostProcess, so both start as the empty
        // string.
        String ntf = "Primary";
        String fmt = "ASCII";
        String callhome = "no";
        String before = "";
        String process = "";
        try {
            // The record type is fixed to Email before any other attribute is added.
            getConfig().setType("Email");

            // Default retry count
            setRetries(new BigInteger("3"));

            // Default Notification is Primary
            {
                // Inline form of setNotification; an invalid default would raise code 128 here and
                // leave the constructor as code 132.
                // first check that the attribute does not already exist, 
                // if it does change the name, else add a name element
                JAXBElement attribute = getConfig().getAttribute("Notification");
                ObjectFactory factory = new ObjectFactory();
                if (ntf == null) {
                    throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
                } else {
                    // compareTo returning 0 means exact, case-sensitive equality, so primary or
                    // PRIMARY is rejected.
                    if ((ntf.compareTo("Primary") == 0) || (ntf.compareTo("Failover") == 0)) {
                        if (attribute == null) {
                            getConfig().addAttribute(factory.createConnectConfigNotification(ntf));
                        } else {
                            getConfig().updateAttribute(attribute,
                                    factory.createConnectConfigNotification(ntf));
                        }
                    } else {
                        throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT,
                                "Invalid Notification: " + ntf);
                    }
                }
            }

            // Default timeout of 5 minutes
            this.setTimeout(new BigInteger("300"));

            // Default description
            this.setDescription("");

            // Default no encryption
            this.setBsafeEncrypt("no");

            // Default IPv4
            this.setIPProtocol("IPV4");

            // Default email server
            this.setEmailServer("");

            // Default email adress
            this.setEmailAddress("");

            // Default email sender
            this.setEmailSender("");

            // Default to ascii
            {
                // first check that the attribute does not already exist, 
                // if it does change the name, else add a name element
                JAXBElement attribute = getConfig().getAttribute("EmailFormat");
                ObjectFactory factory = new ObjectFactory();
                if (fmt == null) {
                    throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
                } else {
                    // Only HTML or ASCII in this exact case pass; any other value raises code 128.
                    if ((fmt.compareTo("HTML") == 0) || (fmt.compareTo("ASCII") == 0)) {
                        if (attribute == null) {
                            getConfig().addAttribute(factory.createConnectConfigEmailFormat(fmt));
                        } else {
                            getConfig().updateAttribute(attribute,
                                    factory.createConnectConfigEmailFormat(fmt));
                        }
                    } else {
                        throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT,
                                "Invalid EmailFormat value: " + fmt);
                    }
                }
            }

            // Default email subject
            this.setEmailSubject("");

            // Default to no call home data
            {
                // first check that the attribute does not already exist, 
                // if it does change the name, else add a name element
                JAXBElement attribute = getConfig().getAttribute("IncludeCallHomeData");
                ObjectFactory factory = new ObjectFactory();
                if (callhome == null) {
                    throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
                } else {
                    // Unlike the notification and format blocks, no value list applies here, so
                    // any non-null string is stored, including the default no.
                    if (attribute == null) {
                        getConfig().addAttribute(factory.createConnectConfigIncludeCallHomeData(callhome));
                    } else {
                        getConfig().updateAttribute(attribute,
                                factory.createConnectConfigIncludeCallHomeData(callhome));
                    }
                }
            }

            // Default to no text inserted
            {
                // first check that the attribute does not already exist, 
                // if it does change the name, else add a name element
                JAXBElement attribute = getConfig().getAttribute("InsertBefore");
                ObjectFactory factory = new ObjectFactory();
                if (before == null) {
                    throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
                } else {
                    if (attribute == null) {
                        // An empty string is stored as a real attribute rather than left out, so
                        // getInsertBefore-style lookups find an element instead of null.
                        getConfig().addAttribute(factory.createConnectConfigInsertBefore(before));
                    } else {
                        getConfig().updateAttribute(attribute,
                                factory.createConnectConfigInsertBefore(before));
                    }
                }
            }

            // Default to no pre processing
            {
                // first check that the attribute does not already exist, 
                // if it does change the name, else add a name element
                JAXBElement attribute = getConfig().getAttribute("PreProcess");
                ObjectFactory factory = new ObjectFactory();
                if (process == null) {
                    throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
                } else {
                    if (attribute == null) {
                        getConfig().addAttribute(factory.createConnectConfigPreProcess(process));
                    } else {
                        getConfig().updateAttribute(attribute,
                                factory.createConnectConfigPreProcess(process));
                    }
                }
            }

            // Default to no post processing
            {
                // first check that the attribute does not already exist, 
                // if it does change the name, else add a name element
                JAXBElement attribute = getConfig().getAttribute("PostProcess");
                ObjectFactory factory = new ObjectFactory();
                if (process == null) {
                    throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
                } else {
                    if (attribute == null) {
                        // This reads the same process value as the PreProcess block, so changing
                        // that one default changes both.
                        getConfig().addAttribute(factory.createConnectConfigPostProcess(process));
                    } else {
                        getConfig().updateAttribute(attribute,
                                factory.createConnectConfigPostProcess(process));
                    }
                }
            }
        } catch (EmaException e) {
            // Any failure while applying the defaults is rethrown as code 132 with only the
            // original message, so the inner code such as 109 or 128 is lost to the caller.
            throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR,
                    e.getMessage());
        }
    }

    /*
     * Constructs an extended configuration from the base connection record
     */
    public EmaApiEmailConfig(EmaApiConnectionRecord emaclient) {
        // Builds on the configuration returned by the given record and keeps that record in
        // record; a null argument throws NullPointerException from getConfig.
        super(emaclient.getConfig());
        this.record = emaclient;
    }

    /**
     * Retrieves the current number of connection retries before give up
     *
     * @return The retry count or null
     */
    public BigInteger getRetries() {
        JAXBElement attribute;
        // Null means the attribute was never added; a record from the no-argument constructor
        // holds 3.
        attribute = this.getConfig().getAttribute("Retries");
        if (attribute == null) {
            return null;
        } else {
            // The cast relies on the element having been built by createConnectConfigRetries with
            // a BigInteger value; a value of another type would throw ClassCastException.
            return (BigInteger) attribute.getValue();
        }
    }

    /**
     * Set the number of retries count for connections
     *
     * @param text The number of retries
     * @exception EmaException Throws an exception when a null pointer is passed
     */
    public void setRetries(BigInteger text) throws EmaException {
        // first check that the attribute does not already exist, 
        // if it does change the name, else add a name element
        JAXBElement attribute = this.getConfig().getAttribute("Retries");
        // The lookup runs before the null check, but a null argument still leaves the
        // configuration unchanged and only raises code 109.
        ObjectFactory factory = new ObjectFactory();
        // No range check is made, so zero or negative retry counts are stored as given.
        if (text == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            // When an element is found it goes through updateAttribute; a new one is added only
            // when none exists, so repeated calls never take the add path twice.
            if (attribute == null) {
                getConfig().addAttribute(factory.createConnectConfigRetries(text));
            } else {
                getConfig().updateAttribute(attribute,
                        factory.createConnectConfigRetries(text));
            }
        }
    }

    // Deal with the notification types, currently either Primary or Failover
    /**
     * Retrieves the notification type, either Primary or Failover
     *
     * @return The string representing the notification type
     */
    public String getNotification() {
        JAXBElement attribute;
        attribute = this.getConfig().getAttribute("Notification");
        if (attribute == null) {
            return null;
        } else {
            // The cast relies on the element having been built by createConnectConfigNotification
            // with a String value.
            return (String) attribute.getValue();
        }
    }

    /**
     * Set the notification type
     *
     * @param ntf Either Primary or Failover
     * @exception EmaException Throws an exception when an invalid value is
     * passed
     */
    public void setNotification(String ntf) throws EmaException {
        // first check that the attribute does not already exist, 
        // if it does change the name, else add a name element
        JAXBElement attribute = this.getConfig().getAttribute("Notification");
        ObjectFactory factory = new ObjectFactory();
        if (ntf == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            // Exact, case-sensitive match against Primary or Failover; any other value raises code
            // 128 and leaves the previous setting in place.
            if ((ntf.compareTo("Primary") == 0) || (ntf.compareTo("Failover") == 0)) {
                if (attribute == null) {
                    getConfig().addAttribute(factory.createConnectConfigNotification(ntf));
                } else {
                    getConfig().updateAttribute(attribute,
                            factory.createConnectConfigNotification(ntf));
                }
            } else {
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT,
                        "Invalid Notification: " + ntf);

            }
        }
    }

    // Deal with the time out
    /**
     * Retrieves the current connection timeout
     *
     * @return The time out in seconds
     */
    public BigInteger getTimeout() {
        JAXBElement attribute;
        attribute = this.getConfig().getAttribute("Timeout");
        if (attribute == null) {
            return null;
        } else {
            return (BigInteger) attribute.getValue();
        }
    }

    /**
     * set the connection timeout
     *
     * @param text Timeout in seconds
     * @exception EmaException Throws an exception when a null pointer is passed
     */
    public void setTimeout(BigInteger text) throws EmaException {
        // first check that the attribute does not already exist, 
        // if it does change the name, else add a name element
        JAXBElement attribute = this.getConfig().getAttribute("Timeout");
        // The value is read as seconds; the constructor default of 300 is 5 minutes (5 x 60).
        ObjectFactory factory = new ObjectFactory();
        // Any non-null value is accepted, including zero or a negative number.
        if (text == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            if (attribute == null) {
                getConfig().addAttribute(factory.createConnectConfigTimeout(text));
            } else {
                getConfig().updateAttribute(attribute,
                        factory.createConnectConfigTimeout(text));
            }
        }
    }

    // A text describing the receiver
    /**
     * Retrieves the description
     *
     * @return The description of the record or null if not set
     */
    public String getDescription() {
        // Null only when the attribute is absent; a record from the no-argument constructor holds
        // the empty string instead.
        JAXBElement attribute;
        attribute = this.getConfig().getAttribute("Description");
        if (attribute == null) {
            return null;
        } else {
            return (String) attribute.getValue();
        }
    }

    /**
     * Set the description of the current record
     *
     * @param text Description of the record
     * @exception EmaException Throws an exception when a null pointer is passed
     */
    public void setDescription(String text) throws EmaException {
        // first check that the attribute does not already exist, 
        // if it does change the name, else add a name element
        JAXBElement attribute = this.getConfig().getAttribute("Description");
        ObjectFactory factory = new ObjectFactory();
        if (text == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            if (attribute == null) {
                getConfig().addAttribute(factory.createConnectConfigDescription(text));
            } else {
                getConfig().updateAttribute(attribute,
                        factory.createConnectConfigDescription(text));
            }
        }
    }

    /**
     * Retrieves the BSafe encrypt property
     *
     * @return The BSAFE Enableing string yes or no
     */
    public String getBsafeEncrypt() {
        JAXBElement attribute;
        attribute = this.getConfig().getAttribute("BsafeEncrypt");
        if (attribute == null) {
            return null;
        } else {
            return (String) attribute.getValue();
        }
    }

    /**
     * Set the encrypted property for the record
     *
     * @param text either yes or no
     * @exception EmaException Throws an exception when an invalid value or a
     * null pointer is passed
     */
    public void setBsafeEncrypt(String text) throws EmaException {
        // first check that the attribute does not already exist, 
        // if it does change the name, else add a name element
        JAXBElement attribute = this.getConfig().getAttribute("BsafeEncrypt");
        ObjectFactory factory = new ObjectFactory();
        if (text == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            // Only lower-case yes or no pass; YES or true raise code 128.
            if ((text.compareTo("yes") == 0) || (text.compareTo("no") == 0)) {
                if (attribute == null) {
                    getConfig().addAttribute(factory.createConnectConfigBsafeEncrypt(text));
                } else {
                    getConfig().updateAttribute(attribute,
                            factory.createConnectConfigBsafeEncrypt(text));
                }
            } else {
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT,
                        "Invalid BsafeEncrypt value: " + text);

            }
        }
    }

    /**
     * Deal with the use of IPv4 versus IPv6
     *
     * @return The string representing the IP protocol type
     */
    public String getIPProtocol() {
        JAXBElement attribute;
        attribute = this.getConfig().getAttribute("IPProtocol");
        if (attribute == null) {
            return null;
        } else {
            return (String) attribute.getValue();
        }
    }

    /**
     * Set the type of IP protocol
     *
     * @param ip The string representation, either IPV6 or IPV4
     * @exception EmaException Throws an exception when an invalid value is
     * passed
     */
    public void setIPProtocol(String ip) throws EmaException {
        // first check that the attribute does not already exist, 
        // if it does change the name, else add a name element
        JAXBElement attribute = this.getConfig().getAttribute("IPProtocol");
        ObjectFactory factory = new ObjectFactory();
        if (ip == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            // Only upper-case IPV4 or IPV6 pass; IPv4 in mixed case is rejected with code 128.
            if ((ip.compareTo("IPV4") == 0) || (ip.compareTo("IPV6") == 0)) {
                if (attribute == null) {
                    getConfig().addAttribute(factory.createConnectConfigIPProtocol(ip));
                } else {
                    getConfig().updateAttribute(attribute,
                            factory.createConnectConfigIPProtocol(ip));
                }
            } else {
                throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT,
                        "Invalid IPProtocol value: " + ip);

            }
        }
    }

    // Network name or IP address of the email server
    /**
     * Get the SMTP email server name
     *
     * @return The name or IP Address of the server
     */
    public String getEmailServer() {
        JAXBElement attribute;
        attribute = this.getConfig().getAttribute("EmailServer");
        if (attribute == null) {
            return null;
        } else {
            return (String) attribute.getValue();
        }
    }

    /**
     * set the email server
     *
     * @param text Name or IP Address of the server
     * @exception EmaException Throws an exception when a null pointer is passed
     */
    public void setEmailServer(String text) throws EmaException {
        // first check that the attribute does not already exist, 
        // if it does change the name, else add a name element
        JAXBElement attribute = this.getConfig().getAttribute("EmailServer");
        ObjectFactory factory = new ObjectFactory();
        // No format check is made, so a host name, an address or the empty default are all stored
        // as given.
        if (text == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            if (attribute == null) {
                getConfig().addAttribute(factory.createConnectConfigEmailServer(text));
            } else {
                getConfig().updateAttribute(attribute,
                        factory.createConnectConfigEmailServer(text));
            }
        }
    }

    // The actual email destination address
    /**
     * Get the email address
     *
     * @return The email address format [prefix@]email.domain
     */
    public String getEmailAddress() {
        JAXBElement attribute;
        attribute = this.getConfig().getAttribute("EmailAddress");
        if (attribute == null) {
            return null;
        } else {
            return (String) attribute.getValue();
        }
    }

    /**
     * Set the email address
     *
     * @param text A valid email address [prefix@]email.domain
     * @exception EmaException Throws an exception when a null pointer is passed
     */
    public void setEmailAddress(String text) throws EmaException {
        // first check that the attribute does not already exist, 
        // if it does change the name, else add a name element
        JAXBElement attribute = this.getConfig().getAttribute("EmailAddress");
        ObjectFactory factory = new ObjectFactory();
        // The address is not checked against the [prefix@]email.domain form; any non-null string,
        // including the empty default, is stored.
        if (text == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            if (attribute == null) {
                getConfig().addAttribute(factory.createConnectConfigEmailAddress(text));
            } else {
                getConfig().updateAttribute(attribute,
                        factory.createConnectConfigEmailAddress(text));
            }
        }
    }

    // The email sender string
    /**
     * Get the email Sender string
     *
     * @return The string
     */
    public String getEmailSender() {
        JAXBElement attribute;
        attribute = this.getConfig().getAttribute("EmailSender");
        if (attribute == null) {
            return null;
        } else {
            return (String) attribute.getValue();
        }
    }

    /**
     * Set the email sender string
     *
     * @param text The string to set
     * @exception EmaException Throws an exception when a null pointer is passed
     */
    public void setEmailSender(String text) throws EmaException {
        // first check that the attribute does not already exist, 
        // if it does change the name, else add a name element
        JAXBElement attribute = this.getConfig().getAttribute("EmailSender");
        ObjectFactory factory = new ObjectFactory();
        if (text == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            if (attribute == null) {
                getConfig().addAttribute(factory.createConnectConfigEmailSender(text));
            } else {
                getConfig().updateAttribute(attribute,
                        factory.createConnectConfigEmailSender(text));
            }
        }
    }

    // The email subject line for the emails sent
    /**
     * Get the email subject string
     *
     * @return The string
     */    
    public String getEmailSubject() {
        JAXBElement attribute;
        attribute = this.getConfig().getAttribute("EmailSubject");
        if (attribute == null) {
            return null;
        } else {
            return (String) attribute.getValue();
        }
    }

    /**
     * Set the email subject string
     *
     * @param text The string to set
     * @exception EmaException Throws an exception when a null pointer is passed
     */
    public void setEmailSubject(String text) throws EmaException {
        // first check that the attribute does not already exist, 
        // if it does change the name, else add a name element
        JAXBElement attribute = this.getConfig().getAttribute("EmailSubject");
        ObjectFactory factory = new ObjectFactory();
        if (text == null) {
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
        } else {
            if (attribute == null) {
                getConfig().addAttribute(factory.createConnectConfigEmailSubject(text));
            } else {
                getConfig().updateAttribute(attribute,
                        factory.createConnectConfigEmailSubject(text));
            }
        }
    }
}

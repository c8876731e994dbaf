/*
 * Wraps a ConnectConfig as an FTP connection record, keeping each setting as a named JAXBElement
 * attribute inside that config rather than in fields of this class. Every getter looks up its
 * attribute by name and returns null when it is absent. Every setter rejects null and checks the
 * value where a rule applies. It then either adds a new element built by ObjectFactory or passes
 * the found element and a new one to updateAttribute. The no-argument constructor tags the config
 * as FTP and writes a default for every setting, while the other constructor wraps the config of
 * an existing record without writing anything.
 */
package com.emc.ema;

import com.emc.ema.config.objects.ConnectConfig;
import com.emc.ema.config.objects.ObjectFactory;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;

/**
 * Each getter and its setter must use the same attribute name string, such as "Retries" or
 * "FTPPort", since that name is the only link between a read and a write.
 */
public class EmaApiFTPConfig extends EmaApiConnectionRecord {
    /**
     * Builds a fresh config and writes a default for every setting, so each getter returns a
     * non-null value right after construction. With the literals below no check fails; an
     * EmaException raised anyway is rethrown as EMA_CONSTRUCTOR_ERROR, keeping the setter's
     * message.
     */
    public EmaApiFTPConfig() throws EmaException
    {
        super(new ConnectConfig());
        try {
            // The type is written on the config directly; this class has no setter or check for
            // it.
            getConfig().setType("FTP");
            // Defaults are 3 retries, Primary notification, timeout 300, no encryption, IPV4 and
            // port 21, with empty strings for description, address, user, password and folder; the
            // empty Mode is one of its three accepted values.
            setRetries(new BigInteger("3"));
            setNotification("Primary");
            setTimeout(new BigInteger("300"));
            setDescription("");
            setBsafeEncrypt("no");
            setIPProtocol("IPV4");
            setIPAddress("");
            setFTPPort(21);
            setUserName("");
            setPassword("");
            setFEPFolder("");
            setMode("");
        } catch(EmaException ex) {
            throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR, ex.getMessage());
        }
    }

    /**
     * Built over the config returned by record.getConfig(), and keeps record in the inherited
     * record field. No type or defaults are written, so getters return null for any attribute that
     * config lacks, and unlike the other constructor this one declares no EmaException.
     */
    public EmaApiFTPConfig(EmaApiConnectionRecord record)
    {
        super(record.getConfig());
        this.record = record;
    }

    public BigInteger getRetries()
    {
        JAXBElement<BigInteger> attr;
        // The unchecked cast assumes the "Retries" attribute holds a BigInteger element; a missing
        // attribute yields null rather than an exception.
        if((attr = (JAXBElement<BigInteger>)getConfig().getAttribute("Retries")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setRetries(BigInteger retries) throws EmaException
    {
        // The existing element is fetched before validation, but nothing is written until the
        // checks pass, so a rejected value leaves the config unchanged.
        JAXBElement<BigInteger> attr = (JAXBElement<BigInteger>) getConfig().getAttribute("Retries");
        ObjectFactory factory = new ObjectFactory();

        // No range check follows, so zero or negative retries are stored as given.
        if(retries == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        // The first write adds the element; once the attribute exists, later calls find it above
        // and take the updateAttribute path instead.
        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigRetries(retries));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigRetries(retries));
    }

    public String getNotification()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("Notification")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setNotification(String notification) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>) getConfig().getAttribute("Notification");
        ObjectFactory factory = new ObjectFactory();

        if(notification == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        // compareTo returning 0 means an exact, case-sensitive match, so only "Primary" and
        // "Failover" pass; "primary" is rejected with EMA_INVALID_ARGUMENT.
        if(notification.compareTo("Primary") != 0 &&
        notification.compareTo("Failover") != 0)
            throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid Notification: " + notification);

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigNotification(notification));
            return;
        }

        getConfig().updateAttribute(attr,factory.createConnectConfigNotification(notification));
    }

    public BigInteger getTimeout()
    {
        JAXBElement<BigInteger> attr;
        if((attr = (JAXBElement<BigInteger>)getConfig().getAttribute("Timeout")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setTimeout(BigInteger timeout) throws EmaException
    {
        JAXBElement<BigInteger> attr = (JAXBElement<BigInteger>) getConfig().getAttribute("Timeout");
        ObjectFactory factory = new ObjectFactory();

        // Any non-null BigInteger is accepted; no unit or bound is applied here, and the
        // constructor default is 300.
        if(timeout == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigTimeout(timeout));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigTimeout(timeout));
    }

    public String getDescription()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("Description")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setDescription(String description) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>) getConfig().getAttribute("Description");
        ObjectFactory factory = new ObjectFactory();

        if(description == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigDescription(description));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigDescription(description));
    }

    public String getBsafeEncrypt()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("BsafeEncrypt")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setBsafeEncrypt(String bsafeencrypt) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>) getConfig().getAttribute("BsafeEncrypt");
        ObjectFactory factory = new ObjectFactory();

        if(bsafeencrypt == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        // Only the exact strings "yes" and "no" pass; "Yes" or "true" are rejected.
        if(bsafeencrypt.compareTo("yes") != 0 &&
        bsafeencrypt.compareTo("no") != 0)
            throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid BsafeEncrypt value: " + bsafeencrypt);

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigBsafeEncrypt(bsafeencrypt));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigBsafeEncrypt(bsafeencrypt));
    }

    public String getIPProtocol()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("IPProtocol")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setIPProtocol(String protocol) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>) getConfig().getAttribute("IPProtocol");
        ObjectFactory factory = new ObjectFactory();

        if(protocol == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        // Only "IPV4" or "IPV6", written exactly so; the value is not checked against the address
        // stored by setIPAddress.
        if(protocol.compareTo("IPV4") != 0 &&
        protocol.compareTo("IPV6") != 0)
            throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid IPProtocol value: " + protocol);

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigIPProtocol(protocol));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigIPProtocol(protocol));
    }

    public String getIPAddress()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("IPAddress")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setIPAddress(String address) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>) getConfig().getAttribute("IPAddress");
        ObjectFactory factory = new ObjectFactory();

        // The address is stored with no format check, so the empty string written by the
        // constructor passes.
        if(address == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigIPAddress(address));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigIPAddress(address));
    }

    public Integer getFTPPort()
    {
        JAXBElement<Integer> attr;
        if((attr = (JAXBElement<Integer>)getConfig().getAttribute("FTPPort")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setFTPPort(Integer port) throws EmaException
    {
        JAXBElement<Integer> attr = (JAXBElement<Integer>) getConfig().getAttribute("FTPPort");
        ObjectFactory factory = new ObjectFactory();

        // The null check has to come before the range test, because comparing a null Integer
        // unboxes it and would throw NullPointerException instead of EmaException.
        if(port == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        // Inclusive range 1 to 65535: 21 and 65535 pass, while 0 and 65536 are rejected.
        if(port < 1 || port > 65535)
            throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid FTP port value: " + port);

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigFTPPort(port));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigFTPPort(port));
    }

    public String getUserName()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("UserName")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setUserName(String username) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>)getConfig().getAttribute("UserName");
        ObjectFactory factory = new ObjectFactory();

        if(username == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigUserName(username));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigUserName(username));
    }

    public String getPassword()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("Password")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setPassword(String password) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>)getConfig().getAttribute("Password");
        ObjectFactory factory = new ObjectFactory();

        // The password is stored as given; this method does not consult the BsafeEncrypt setting.
        if(password == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigPassword(password));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigPassword(password));
    }

    public String getFEPFolder()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("FEPFolder")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setFEPFolder(String folder) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>)getConfig().getAttribute("FEPFolder");
        ObjectFactory factory = new ObjectFactory();

        if(folder == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigFEPFolder(folder));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigFEPFolder(folder));
    }

    public String getMode()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("Mode")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setMode(String mode) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>)getConfig().getAttribute("Mode");
        ObjectFactory factory = new ObjectFactory();

        if(mode == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        // Three values pass: "Active", "Passive" and the empty string that the constructor writes
        // as the default; anything else, including "active", is rejected.
        if(mode.compareTo("Active") != 0 &&
        mode.compareTo("Passive") != 0 &&
        mode.compareTo("") != 0)
            throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid Mode value: " + mode);

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigMode(mode));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigMode(mode));
    }


}

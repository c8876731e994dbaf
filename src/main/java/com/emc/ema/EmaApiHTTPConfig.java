/*
 * Wraps a ConnectConfig as an HTTP connection record, keeping each setting as a named JAXBElement
 * attribute in that config. Getters look the attribute up by name and return null if it is absent.
 * Setters reject null and apply any fixed-value check. They then add the element on first write or
 * pass the found one and a new one to updateAttribute. The no-argument constructor tags the config
 * HTTP and writes defaults for six settings but not URL, so getURL returns null until setURL is
 * called, while the second constructor wraps an existing record's config without writing anything.
 */
package com.emc.ema;

import com.emc.ema.config.objects.ConnectConfig;
import com.emc.ema.config.objects.ObjectFactory;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;

public class EmaApiHTTPConfig extends EmaApiConnectionRecord {
    /**
     * With the literals below no validation check fails; an EmaException raised anyway is rethrown
     * as EMA_CONSTRUCTOR_ERROR, keeping the setter's message.
     */
    public EmaApiHTTPConfig() throws EmaException
    {
        super(new ConnectConfig());
        try {
            getConfig().setType("HTTP");
            // Defaults are 3 retries, Primary notification, timeout 300, empty description,
            // BsafeEncrypt "no" and IPV4; URL gets none.
            setRetries(new BigInteger("3"));
            setNotification("Primary");
            setTimeout(new BigInteger("300"));
            setDescription("");
            setBsafeEncrypt("no");
            setIPProtocol("IPV4");
        }catch(EmaException ex) {
            throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR, ex.getMessage());
        }
    }

    /**
     * Built over the config returned by record.getConfig(), keeping the record in the inherited
     * field. Type and settings stay as that config has them, and no EmaException is declared.
     */
    public EmaApiHTTPConfig(EmaApiConnectionRecord record)
    {
        super(record.getConfig());
        this.record = record;
    }

    public BigInteger getRetries()
    {
        JAXBElement<BigInteger> attr;
        // Returns null when the attribute is missing, so with a wrapping instance callers must
        // handle null even for settings the other constructor always fills.
        if((attr = (JAXBElement<BigInteger>)getConfig().getAttribute("Retries")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setRetries(BigInteger retries) throws EmaException
    {
        // Validation runs before any write, so a bad value leaves the config as it was.
        JAXBElement<BigInteger> attr = (JAXBElement<BigInteger>) getConfig().getAttribute("Retries");
        ObjectFactory factory = new ObjectFactory();

        // Any non-null BigInteger is stored, zero and negatives included.
        if(retries == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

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

        // Exact, case-sensitive comparison: only "Primary" or "Failover" pass.
        if(notification.compareTo("Primary") != 0 &&
                notification.compareTo("Failover") != 0)
            throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid Notification: " + notification);

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigNotification(notification));
            return;
        }

        getConfig().updateAttribute(attr,factory.createConnectConfigNotification(notification));
    }

    public BigInteger getTimeout() {
        JAXBElement<BigInteger> attr;
        if((attr = (JAXBElement<BigInteger>)getConfig().getAttribute("Timeout")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setTimeout(BigInteger timeout) throws EmaException
    {
        JAXBElement<BigInteger> attr = (JAXBElement<BigInteger>) getConfig().getAttribute("Timeout");
        ObjectFactory factory = new ObjectFactory();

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

        // Only "yes" or "no" pass; any other spelling raises EMA_INVALID_ARGUMENT.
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

        // Only "IPV4" or "IPV6" pass; nothing here ties the protocol to the host in the URL.
        if(protocol.compareTo("IPV4") != 0 &&
                protocol.compareTo("IPV6") != 0)
            throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid IPProtocol value: " + protocol);

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigIPProtocol(protocol));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigIPProtocol(protocol));
    }

    public String getURL()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("URL")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setURL(String url) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>) getConfig().getAttribute("URL");
        ObjectFactory factory = new ObjectFactory();

        // The URL is stored with no format check, so an empty string is accepted.
        if(url == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        // The first setURL always takes this add path on a freshly constructed object, since the
        // constructor never writes a URL; later calls update it.
        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigURL(url));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigURL(url));
    }
}

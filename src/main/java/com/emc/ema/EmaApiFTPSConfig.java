/*
 * Extends the FTP connection record with settings for a private key, its passphrase, a client
 * certificate, a server CA bundle and a server-name check, kept as named JAXBElement attributes in
 * the same config. The no-argument constructor runs the full FTP setup first, then retags the
 * config as FTPS and adds its own defaults. The wrapping constructor hands the record to the FTP
 * wrapping constructor and writes nothing. Each setter rejects null, validates where a rule
 * exists, and adds the attribute on first write or updates it afterwards.
 */
package com.emc.ema;

import com.emc.ema.config.objects.ObjectFactory;

import javax.xml.bind.JAXBElement;

public class EmaApiFTPSConfig extends EmaApiFTPConfig {
    public EmaApiFTPSConfig() throws EmaException
    {
        // super() already writes type FTP and every FTP default; an EmaException from it is thrown
        // outside the try below and arrives already wrapped as EMA_CONSTRUCTOR_ERROR.
        super();
        try {
            // Must come after super(), which wrote "FTP"; this later write is what leaves the type
            // as FTPS.
            getConfig().setType("FTPS");
            // The four key, certificate and bundle settings default to the literal "Default".
            // Their setters reject only null. The server name is checked unless a caller turns it off.
            setPrivateKeyPassPhrase("Default");
            setPrivateKeyFile("Default");
            setClientCertificate("Default");
            setServerCABundle("Default");
            setVerifyServerName("yes");
        } catch(EmaException ex) {
            throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR, ex.getMessage());
        }
    }

    /**
     * Goes through the FTP wrapping constructor, which already stores record; no FTPS defaults are
     * written, so these getters return null for attributes the wrapped config lacks.
     */
    public EmaApiFTPSConfig(EmaApiConnectionRecord record)
    {
        super(record);
        this.record = record;
    }

    public String getPrivateKeyPassPhrase()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("PrivateKeyPassPhrase")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setPrivateKeyPassPhrase(String keypassphrase) throws EmaException
    {
        // Looked up before the null check, but nothing is written if the check fails.
        JAXBElement<String> attr = (JAXBElement<String>)getConfig().getAttribute("PrivateKeyPassPhrase");
        ObjectFactory factory = new ObjectFactory();

        if(keypassphrase == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigPrivateKeyPassPhrase(keypassphrase));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigPrivateKeyPassPhrase(keypassphrase));
    }

    public String getPrivateKeyFile()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>) getConfig().getAttribute("PrivateKeyFile")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setPrivateKeyFile(String keyfile) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>)getConfig().getAttribute("PrivateKeyFile");
        ObjectFactory factory = new ObjectFactory();

        // Any non-null string is stored, including the "Default" literal; no file is opened or
        // checked here.
        if(keyfile == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigPrivateKeyFile(keyfile));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigPrivateKeyFile(keyfile));
    }

    public String getClientCertificate()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("ClientCertificate")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setClientCertificate(String certificate) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>)getConfig().getAttribute("ClientCertificate");
        ObjectFactory factory = new ObjectFactory();

        if(certificate == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigClientCertificate(certificate));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigClientCertificate(certificate));

    }

    public String getServerCABundle()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("ServerCABundle")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setServerCABundle(String bundle) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>)getConfig().getAttribute("ServerCABundle");
        ObjectFactory factory = new ObjectFactory();

        if(bundle == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigServerCABundle(bundle));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigServerCABundle(bundle));
    }

    public String getVerifyServerName()
    {
        JAXBElement<String> attr;
        if((attr = (JAXBElement<String>)getConfig().getAttribute("VerifyServerName")) == null)
            return(null);
        return(attr.getValue());
    }

    public void setVerifyServerName(String verify) throws EmaException
    {
        JAXBElement<String> attr = (JAXBElement<String>)getConfig().getAttribute("VerifyServerName");
        ObjectFactory factory = new ObjectFactory();

        if(verify == null)
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");

        // Exact, case-sensitive match: "yes" and "no" pass, while "Yes" is rejected with
        // EMA_INVALID_ARGUMENT.
        if(verify.compareTo("yes") != 0 &&
        verify.compareTo("no") != 0)
            throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid VerifyServerName value: " + verify);

        // The first write adds the attribute; later writes find it above and update it.
        if(attr == null) {
            getConfig().addAttribute(factory.createConnectConfigVerifyServerName(verify));
            return;
        }

        getConfig().updateAttribute(attr, factory.createConnectConfigVerifyServerName(verify));
    }
}

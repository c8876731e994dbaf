/*
 * Stores HTTPS connection settings as named JAXB attributes on the configuration object from
 * getConfig(), building on the HTTP settings class it extends. Each getter looks up its attribute
 * by name and unwraps the string. Each setter looks up the same name first, then either adds a new
 * element built by ObjectFactory or updates the one it found. The no-argument constructor marks
 * the type as HTTPS and seeds all five settings, so the getters return values before any caller
 * sets them.
 */
package com.emc.ema;

import com.emc.ema.config.objects.ObjectFactory;

import javax.xml.bind.JAXBElement;

/**
 * HTTPS flavour of the HTTP connection settings. Each setting is kept as a JAXB element in
 * the wrapped record under a fixed attribute name, such as "PrivateKeyFile".
 */
public class EmaApiHTTPSConfig extends EmaApiHTTPConfig
{	
	
	/**
	 * Seeds the four key, certificate and bundle settings with "Default" and turns server-name
	 * checking on. Any EmaException from a setter is rethrown with EMA_CONSTRUCTOR_ERROR and the
	 * original message, so callers see a single construction code.
	 */
	public EmaApiHTTPSConfig() throws EmaException
	{
		try {
			getConfig().setType("HTTPS");			
			setPrivateKeyPassPhrase("Default");
			setPrivateKeyFile("Default");
			setClientCertificate("Default");
			setServerCABundle("Default");
			// The server name is checked unless a caller turns it off with "no".
			setVerifyServerName("yes");

		} catch (EmaException e)
		{
			throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR,e.getMessage());
		}
	}
	
	/**
	 * Wraps an existing connection record instead of seeding defaults, so this constructor adds no
	 * settings itself and whatever hcon already holds is what the getters see.
	 */
	public EmaApiHTTPSConfig(EmaApiConnectionRecord hcon)
	{
		super(hcon);
		this.record = hcon;
		
	}
	
    /**
     * Returns null when the attribute has never been added, for example on a wrapped record that
     * lacks it; otherwise it returns the element's string value.
     */
    public String getPrivateKeyPassPhrase()
    {
    	JAXBElement <String> privateKeyPassPhrase = null;
    	
    	// The unchecked cast assumes the element stored under this name holds a String, as the one
    	// the setter creates through ObjectFactory does.
    	privateKeyPassPhrase = (JAXBElement <String>)
    					getConfig().getAttribute("PrivateKeyPassPhrase");
        if (privateKeyPassPhrase == null)
        {
        	return(null);        
        }
        else
        {
            return(privateKeyPassPhrase.getValue());          
        }
    }

	  /**
	   * The existing element is looked up before validation. A null argument throws EMA_NULL_PTR
	   * and leaves the config unchanged. Otherwise a fresh element is built and either replaces
	   * the one found or is added as new.
	   */
	  public void setPrivateKeyPassPhrase(String privateKeyPassPhrase) throws EmaException
	  {
		  	JAXBElement <String> privateKeyPassPhrasePtr = null;	        
		  	privateKeyPassPhrasePtr = (JAXBElement <String>)
			getConfig().getAttribute("PrivateKeyPassPhrase");
	        ObjectFactory of = new ObjectFactory();
	        
	        
	        if (privateKeyPassPhrase == null)
	        {
	        	throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
	        }
	        // The attribute is added only on the first set; later calls pass the element they
	        // found to updateAttribute together with its replacement.
	        if (privateKeyPassPhrasePtr == null)
	        {
	           	getConfig().addAttribute(
	           			of.createConnectConfigPrivateKeyPassPhrase(privateKeyPassPhrase));
	        }
	        else
	        {
	           	getConfig().updateAttribute(privateKeyPassPhrasePtr, 
	           			of.createConnectConfigPrivateKeyPassPhrase(privateKeyPassPhrase));
	        }
	  }
	  
    /**
     * Same lookup as the pass-phrase getter, keyed by "PrivateKeyFile"; null means the attribute
     * is absent.
     */
    public String getPrivateKeyFile()
    {
    	JAXBElement <String> privateKeyFile = null;
    	
    	privateKeyFile = (JAXBElement <String>)
    					getConfig().getAttribute("PrivateKeyFile");
        if (privateKeyFile == null)
        {
        	return(null);        
        }
        else
        {
            return(privateKeyFile.getValue());          
        }
    }

	  /**
	   * Rejects null with EMA_NULL_PTR; otherwise it replaces the current value, which is
	   * "Default" after the no-argument constructor, or adds it if it is absent.
	   */
	  public void setPrivateKeyFile(String privateKeyFile) throws EmaException
	  {
		  	JAXBElement <String> privateKeyFilePtr = null;	        
		  	privateKeyFilePtr = (JAXBElement <String>)
			getConfig().getAttribute("PrivateKeyFile");
	        ObjectFactory of = new ObjectFactory();
	        
	        
	        if (privateKeyFile == null)
	        {
	        	throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
	        }
	        if (privateKeyFilePtr == null)
	        {
	           	getConfig().addAttribute(
	           			of.createConnectConfigPrivateKeyFile(privateKeyFile));
	        }
	        else
	        {
	           	getConfig().updateAttribute(privateKeyFilePtr, 
	           			of.createConnectConfigPrivateKeyFile(privateKeyFile));
	        }
	  }
	  
	  
    /**
     * Keyed by "ClientCertificate"; returns null when the attribute is absent.
     */
    public String getClientCertificate()
    {
    	JAXBElement <String> clientCertificate = null;
    	
    	clientCertificate = (JAXBElement <String>)
    					getConfig().getAttribute("ClientCertificate");
        if (clientCertificate == null)
        {
        	return(null);        
        }
        else
        {
            return(clientCertificate.getValue());          
        }
    }

	  /**
	   * Same null check and add-or-update rule as the other string setters, applied to the
	   * "ClientCertificate" attribute.
	   */
	  public void setClientCertificate(String clientCertificate) throws EmaException
	  {
		  	JAXBElement <String> clientCertificatePtr = null;	        
		  	clientCertificatePtr = (JAXBElement <String>)
			getConfig().getAttribute("ClientCertificate");
	        ObjectFactory of = new ObjectFactory();
	        
	        
	        if (clientCertificate == null)
	        {
	        	throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
	        }
	        if (clientCertificatePtr == null)
	        {
	           	getConfig().addAttribute(
	           			of.createConnectConfigClientCertificate(clientCertificate));
	        }
	        else
	        {
	           	getConfig().updateAttribute(clientCertificatePtr, 
	           			of.createConnectConfigClientCertificate(clientCertificate));
	        }
	  }
	  
	  
    /**
     * Keyed by "ServerCABundle"; returns null when the attribute is absent.
     */
    public String getServerCABundle()
    {
    	JAXBElement <String> serverCABundle = null;
    	
    	serverCABundle = (JAXBElement <String>)
    					getConfig().getAttribute("ServerCABundle");
        if (serverCABundle == null)
        {
        	return(null);        
        }
        else
        {
            return(serverCABundle.getValue());          
        }
    }

	  /**
	   * Same null check and add-or-update rule, applied to the "ServerCABundle" attribute.
	   */
	  public void setServerCABundle(String serverCABundle) throws EmaException
	  {
		  	JAXBElement <String> serverCABundlePtr = null;	        
		  	serverCABundlePtr = (JAXBElement <String>)
			getConfig().getAttribute("ServerCABundle");
	        ObjectFactory of = new ObjectFactory();
	        
	        
	        if (serverCABundle == null)
	        {
	        	throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
	        }
	        if (serverCABundlePtr == null)
	        {
	           	getConfig().addAttribute(
	           			of.createConnectConfigServerCABundle(serverCABundle));
	        }
	        else
	        {
	           	getConfig().updateAttribute(serverCABundlePtr, 
	           			of.createConnectConfigServerCABundle(serverCABundle));
	        }
	  }  
	  
	  
	    /**
	     * Returns "yes" or "no" when the value was stored through the setter, or null when the
	     * attribute is absent.
	     */
	    public String getVerifyServerName()
	    {
	    	JAXBElement <String> verifyServerName = null;
	    	
	    	verifyServerName = (JAXBElement <String>)
	    					getConfig().getAttribute("VerifyServerName");
	        if (verifyServerName == null)
	        {
	        	return(null);        
	        }
	        else
	        {
	            return(verifyServerName.getValue());          
	        }
	    }

		  /**
		   * Only the exact lowercase strings "yes" and "no" pass. compareTo is case-sensitive, so
		   * "Yes" or " no" throws EMA_INVALID_ARGUMENT.
		   */
		  public void setVerifyServerName(String verifyServerName) throws EmaException
		  {
			  	JAXBElement <String> verifyServerNamePtr = null;	        
			  	verifyServerNamePtr = (JAXBElement <String>)
				getConfig().getAttribute("VerifyServerName");
		        ObjectFactory of = new ObjectFactory();
		        
		        
		        if (verifyServerName == null)
		        {
		        	throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		        }
				// Both checks run before any add or update, so an invalid value leaves the stored
				// setting as it was.
				if(verifyServerName.compareTo("yes")!=0 && verifyServerName.compareTo("no")!=0){
					throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid VerifyServerName value: " + verifyServerName);
				}
		        if (verifyServerNamePtr == null)
		        {
		           	getConfig().addAttribute(
		           			of.createConnectConfigVerifyServerName(verifyServerName));
		        }
		        else
		        {
		           	getConfig().updateAttribute(verifyServerNamePtr, 
		           			of.createConnectConfigVerifyServerName(verifyServerName));
		        }
		  }  	  
	  
}

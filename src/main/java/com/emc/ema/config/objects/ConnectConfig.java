/*
 * Holds one ConnectConfig XML element as a required Type attribute plus an ordered list of named
 * child values, each wrapped in a JAXBElement. The lookup, delete, add and update helpers all
 * reach the list through getContent, which creates it on first use, so they work on an object
 * whose content was never set. Lookup matches on element local name; delete and update match
 * through the list's equality test on the element object itself.
 */
package com.emc.ema.config.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for anonymous complex type.
 */

@XmlRootElement(name = "ConnectConfig")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
public class ConnectConfig {
	
	@XmlAttribute(name = "Type", required = true)
    protected String type;

    // Each listed name may appear in content in any order and any number of times, because the
    // field is a plain list.
    @XmlElementRefs({
        @XmlElementRef(name = "ModemType", type = JAXBElement.class),
        @XmlElementRef(name = "Timeout", type = JAXBElement.class),
        @XmlElementRef(name = "CommPort", type = JAXBElement.class),
        @XmlElementRef(name = "ModemInitStr", type = JAXBElement.class),
        @XmlElementRef(name = "Password", type = JAXBElement.class),
        @XmlElementRef(name = "UserName", type = JAXBElement.class),
        @XmlElementRef(name = "PhoneType", type = JAXBElement.class),
        @XmlElementRef(name = "ClientCertificate", type = JAXBElement.class),
        @XmlElementRef(name = "BsafeEncrypt", type = JAXBElement.class),
        @XmlElementRef(name = "EmailFormat", type = JAXBElement.class),
        @XmlElementRef(name = "FEPFolder", type = JAXBElement.class),
        @XmlElementRef(name = "PrivateKeyPassPhrase", type = JAXBElement.class),
        @XmlElementRef(name = "EmailAddress", type = JAXBElement.class),
        @XmlElementRef(name = "ESRSIPAddress", type = JAXBElement.class),
        @XmlElementRef(name = "FTPPort", type = JAXBElement.class),
        @XmlElementRef(name = "PrivateKeyFile", type = JAXBElement.class),
        @XmlElementRef(name = "URL", type = JAXBElement.class),
        @XmlElementRef(name = "Description", type = JAXBElement.class),
        @XmlElementRef(name = "ESRSFolder", type = JAXBElement.class),
        @XmlElementRef(name = "Retries", type = JAXBElement.class),
        @XmlElementRef(name = "IncludeCallHomeData", type = JAXBElement.class),
        @XmlElementRef(name = "InsertBefore", type = JAXBElement.class),
        @XmlElementRef(name = "IPProtocol", type = JAXBElement.class),
        @XmlElementRef(name = "PhoneNumber", type = JAXBElement.class),
        @XmlElementRef(name = "PreProcess", type = JAXBElement.class),
        @XmlElementRef(name = "Mode", type = JAXBElement.class),
        @XmlElementRef(name = "Notification", type = JAXBElement.class),
        @XmlElementRef(name = "EmailServer", type = JAXBElement.class),
        @XmlElementRef(name = "EmailSender", type = JAXBElement.class),
        @XmlElementRef(name = "VerifyServerName", type = JAXBElement.class),
        @XmlElementRef(name = "IPAddress", type = JAXBElement.class),
        @XmlElementRef(name = "EmailSubject", type = JAXBElement.class),
        @XmlElementRef(name = "PostProcess", type = JAXBElement.class),
        @XmlElementRef(name = "ServerCABundle", type = JAXBElement.class),
        @XmlElementRef(name = "ESRSPort", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> content;

    /** Gets the value of the content field in the form of a list of JAXBElement's
     * Even if there are no child elements present, the listing will return a listing with an empty set.
     * Each JAXBElement returned has the name of the attribute and the value for it.
     * @see javax.xml.bind.JAXBElement
     * @return list
     * */
    public List<JAXBElement<? extends Serializable>> getContent() {
        // The list is created only once, so every later call returns the same instance and
        // callers' edits change this object directly.
        if (content == null) {
            content = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        return this.content;
    }

    /** The Type attribute
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }
    /**
     * 
     * @param name_uc String of the name of the requested element
     * @return
     *     the first element with that local name, or null
     */
    public JAXBElement<? extends Serializable> getAttribute(String name_uc) {
    	List<JAXBElement<? extends Serializable>> lst = getContent();
    	for( int i=0; i<lst.size(); i++) {
    		JAXBElement<? extends Serializable> je = null;
    		// Null entries are skipped so getName is never called on null.
    		if( (je = lst.get(i)) == null)
    			continue;
    		String nm = je.getName().getLocalPart();
    		// The match is exact and case-sensitive on the local part only, so "timeout" does not
    		// find a "Timeout" element. The namespace is ignored, and when a name occurs twice the
    		// earlier entry wins.
    		if( nm.compareTo(name_uc) == 0)
    			return je;
    	}
    	// Also returned for an empty list.
    	return( null);
    }

    /** deletes an existing attribute */

    public void deleteAttribute( JAXBElement<? extends Serializable> je )
    {
    	List<JAXBElement<? extends Serializable>> lst = getContent();
    	// getContent never returns null, so this test always passes.
    	if( lst != null )
    	{
    		// Removes only the first entry equal to je and does nothing if none matches.
    		lst.remove(je);
    	}
    }
    public void addAttribute( JAXBElement<? extends Serializable> je )
    {
    	List<JAXBElement<? extends Serializable>> lst = getContent();
    	if( lst != null )
    	{
    		// Appends without checking for an existing element of the same name, so adding a
    		// second "Timeout" leaves two, and getAttribute keeps returning the first.
    		lst.add(je);
    	}
    }
    public void updateAttribute( JAXBElement<? extends Serializable> oldje, JAXBElement<? extends Serializable> newje )
    {
    	List<JAXBElement<? extends Serializable>> lst = getContent();
    	if( lst != null )
    	{
       		int indx;
    		// Replacing in place keeps the element's position, and therefore its order when
    		// written back to XML.
    		if( (indx=lst.indexOf(oldje)) != -1) // found
    		{
    			lst.set(indx, newje); // update
    		}
    		else
    		{
    			// A typical call passes getAttribute's result as oldje; if that was null because
    			// the name was absent, indexOf(null) finds nothing in a list without null entries
    			// and newje is appended, so update also serves as add.
    			lst.add(newje); // new one
    		}
    	}
    }
}

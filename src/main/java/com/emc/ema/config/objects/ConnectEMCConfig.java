package com.emc.ema.config.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Root element holding mixed text and ConnectConfig children
 * and the required SchemaVersion attribute.
 */
@XmlRootElement(name = "ConnectEMCConfig")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
public class ConnectEMCConfig {

    // With @XmlMixed, text between elements is kept as String entries beside the ConnectConfig
    // objects, so check each entry's type before casting.
    @XmlElementRef(name = "ConnectConfig", type = com.emc.ema.config.objects.ConnectConfig.class)
    @XmlMixed
    protected List<Object> content;
    // Required only for the schema; setSchemaVersion does not check the value.
    @XmlAttribute(name = "SchemaVersion", required = true)
    protected String schemaVersion;

    /** Gets the value of the content field in the form of a list of Objects
     * Even if there are no child elements present, the listing will return a listing with an empty set.
     * Entries are ConnectConfig elements or mixed text content.
     * @return list
     * */
    public List<Object> getContent() {
        // Created on first access, so this never returns null; the live list is returned.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setSchemaVersion(String value) {
        this.schemaVersion = value;
    }

}

package com.emc.ema.event.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ConnectHome")
public class ConnectHome extends ConnectHomeObject {

    /**
     * SchemaVersion is an attribute of the root element, so it is not in the inherited propOrder,
     * which lists child elements only. xs:anyURI affects only the schema; any string is stored
     * here without a check.
     */
    @XmlAttribute(name = "SchemaVersion", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String schemaVersion;

    /**
     * Gets the value of the schemaVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Sets the value of the schemaVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSchemaVersion(String value) {
        this.schemaVersion = value;
    }

}

package com.emc.ema.event.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fileName"

})
@XmlRootElement(name = "ExternalFiles")
public class ExternalFiles {

    // Each entry becomes one FileName element directly under ExternalFiles, in list order.
    // Duplicates are kept.
    @XmlElement(name = "FileName")
    protected List<String> fileName;

    /**
     * Gets the value of the fileName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the fileName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFileName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getFileName() {
        // The list is created on first access, so this getter never returns null. An empty list
        // marshals to an ExternalFiles element with no children.
        if (fileName == null) {
            fileName = new ArrayList<String>();
        }
        return this.fileName;
    }

}

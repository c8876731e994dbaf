package com.emc.ema.event.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fileNameAndContentCompleteAndFileLastUpdated"

})
@XmlRootElement(name = "FileList")
public class FileList {

    // FileName, Content, ContentComplete and FileLastUpdated share one list in document order,
    // each wrapped in a JAXBElement. Use getName() to tell them apart. Each name needs a matching
    // element declaration in the package registry, or JAXBContext creation fails.
    @XmlElementRefs({ @XmlElementRef(name = "FileLastUpdated", type = JAXBElement.class),
            @XmlElementRef(name = "FileName", type = JAXBElement.class), @XmlElementRef(name = "Content", type = JAXBElement.class),
            @XmlElementRef(name = "ContentComplete", type = JAXBElement.class) })
    protected List<JAXBElement<?>> fileNameAndContentCompleteAndFileLastUpdated;

    /**
     * Gets the value of the fileNameAndContentCompleteAndFileLastUpdated property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the fileNameAndContentCompleteAndFileLastUpdated property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFileNameAndContentCompleteAndFileLastUpdated().add(newItem);
     * </pre>
     * 
     * 
     */
    public List<JAXBElement<?>> getFileNameAndContentCompleteAndFileLastUpdated() {
        // The list is created on first access, so this getter never returns null and returns the
        // live mixed list.
        if (fileNameAndContentCompleteAndFileLastUpdated == null) {
            fileNameAndContentCompleteAndFileLastUpdated = new ArrayList<JAXBElement<?>>();
        }
        return this.fileNameAndContentCompleteAndFileLastUpdated;
    }

}

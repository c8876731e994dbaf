/*
 * JAXB registry for the event classes: each create method returns a fresh, empty instance, which
 * JAXB uses when unmarshalling and code can use to build a tree by hand. The four element
 * declarations wrap a value in a JAXBElement under one of the shared QNames, scoped to FileList so
 * they apply only inside that type. Because every QName has the empty namespace, those four
 * elements are written unqualified.
 */
package com.emc.ema.event.objects;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.emc.ema.event.objects package. 
 * <p>The element declarations below, scoped to FileList, back the four element refs of
 * {@link FileList}.</p>
 * 
 */

@XmlRegistry
public class ObjectFactory {

    /**
     * Built once and shared by every call; the empty namespace and local names must match the
     * element refs FileList declares, or those elements will not bind.
     */
    private final static QName _FileListFileName_QNAME = new QName("", "FileName");
    private final static QName _FileListContent_QNAME = new QName("", "Content");
    private final static QName _FileListContentComplete_QNAME = new QName("", "ContentComplete");
    private final static QName _FileListFileLastUpdated_QNAME = new QName("", "FileLastUpdated");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.emc.ema.event.objects
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ConnectHome }
     * 
     */
    public ConnectHome createConnectHome() {
        // Each factory method calls the no-argument constructor and sets nothing here; any values
        // come from the caller or from unmarshalling.
        return new ConnectHome();
    }

    /**
     * Create an instance of {@link ConnectHomeObject }
     * 
     */
    public ConnectHomeObject createConnectHomeObject() {
        return new ConnectHomeObject();
    }

    /**
     * Create an instance of {@link ConnectHomeObject.Node }
     * 
     */
    public ConnectHomeObject.Node createConnectHomeObjectNode() {
        // Nested types get factory methods named after their full nesting path, from
        // ConnectHomeObject.Node down to InternalData.EventList.
        return new ConnectHomeObject.Node();
    }

    /**
     * Create an instance of {@link ConnectHomeObject.Node.InternalData }
     * 
     */
    public ConnectHomeObject.Node.InternalData createConnectHomeObjectNodeInternalData() {
        return new ConnectHomeObject.Node.InternalData();
    }

    /**
     * Create an instance of {@link ConnectHomeObject.Node.InternalData.EventList }
     * 
     */
    public ConnectHomeObject.Node.InternalData.EventList createConnectHomeObjectNodeInternalDataEventList() {
        return new ConnectHomeObject.Node.InternalData.EventList();
    }

    /**
     * Create an instance of {@link ConnectionType }
     * 
     */
    public ConnectionType createConnectionType() {
        return new ConnectionType();
    }

    /**
     * Create an instance of {@link EventType }
     * 
     */
    public EventType createEventType() {
        return new EventType();
    }

    /**
     * Create an instance of {@link ExternalFiles }
     * 
     */
    public ExternalFiles createExternalFiles() {
        return new ExternalFiles();
    }

    /**
     * Create an instance of {@link FileList }
     * 
     */
    public FileList createFileList() {
        return new FileList();
    }

    /**
     * Create an instance of {@link HeartBeat }
     * 
     */
    public HeartBeat createHeartBeat() {
        return new HeartBeat();
    }

    /**
     * Create an instance of {@link IdentifierType }
     * 
     */
    public IdentifierType createIdentifierType() {
        return new IdentifierType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "FileName", scope = FileList.class)
    public JAXBElement<String> createFileListFileName(String value) {
        // The third argument is the declared scope: JAXB uses this declaration only for FileName
        // inside FileList.
        return new JAXBElement<String>(_FileListFileName_QNAME, String.class, FileList.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Content", scope = FileList.class)
    public JAXBElement<String> createFileListContent(String value) {
        return new JAXBElement<String>(_FileListContent_QNAME, String.class, FileList.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ContentComplete", scope = FileList.class)
    public JAXBElement<Boolean> createFileListContentComplete(Boolean value) {
        // A boxed Boolean lets the caller pass null; the declared type stays Boolean.class
        // regardless of the value.
        return new JAXBElement<Boolean>(_FileListContentComplete_QNAME, Boolean.class, FileList.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "FileLastUpdated", scope = FileList.class)
    public JAXBElement<XMLGregorianCalendar> createFileListFileLastUpdated(XMLGregorianCalendar value) {
        // Wraps the calendar so the element carries an XML Schema date and time rather than a
        // formatted string.
        return new JAXBElement<XMLGregorianCalendar>(_FileListFileLastUpdated_QNAME, XMLGregorianCalendar.class, FileList.class, value);
    }

}

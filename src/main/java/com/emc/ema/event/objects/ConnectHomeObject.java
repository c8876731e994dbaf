package com.emc.ema.event.objects;

import com.emc.ema.EmaException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ConnectHomeObject complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectHomeObject", propOrder = { "transType", "transTypeDesc", "transID", "node"

})
@XmlSeeAlso({ ConnectHome.class })
public class ConnectHomeObject {

    // Field access means JAXB reads and writes these fields directly and skips the setters.
    // propOrder names these fields, so renaming one without updating propOrder makes JAXBContext
    // creation fail. ConnectHome subclasses this type and is listed in XmlSeeAlso, so a context
    // built from this class also knows that root element.
    @XmlElement(name = "TransType", required = true)
    protected String transType;
    @XmlElement(name = "TransTypeDesc", required = true)
    protected String transTypeDesc;
    // TransID is a BigInteger, so integer text of any length fits without overflow.
    @XmlElement(name = "TransID", required = true)
    protected BigInteger transID;
    // Each Node is written as its own repeated Node element, in list order and with no wrapper.
    // The required flag only marks the schema: an empty list marshals to no Node element and
    // raises no error.
    @XmlElement(name = "Node", required = true)
    protected List<ConnectHomeObject.Node> node;

    /**
     * Gets the value of the transType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTransType() {
        return transType;
    }

    /**
     * Sets the value of the transType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTransType(String value) {
        this.transType = value;
    }

    /**
     * Gets the value of the transTypeDesc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTransTypeDesc() {
        return transTypeDesc;
    }

    /**
     * Sets the value of the transTypeDesc property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTransTypeDesc(String value) {
        this.transTypeDesc = value;
    }

    /**
     * Gets the value of the transID property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getTransID() {
        return transID;
    }

    /**
     * Sets the value of the transID property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setTransID(BigInteger value) {
        this.transID = value;
    }

    /**
     * Gets the value of the node property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the node property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ConnectHomeObject.Node }
     * 
     * 
     */
    public List<ConnectHomeObject.Node> getNode() {
        // The list is created on first access, so this getter never returns null. Callers add to
        // the returned live list. A null field only means no Node has been read or added yet.
        if (node == null) {
            node = new ArrayList<ConnectHomeObject.Node>();
        }
        return this.node;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "identifier", "connection", "heartBeat", "internalData", "externalFiles"

    })
    public static class Node {

        // HeartBeat, InternalData and ExternalFiles may be absent and then stay null. Status,
        // State and ID below are attributes, so they are kept out of propOrder.
        @XmlElement(name = "Identifier", required = true)
        protected IdentifierType identifier;
        @XmlElement(name = "Connection", required = true)
        protected ConnectionType connection;
        @XmlElement(name = "HeartBeat")
        protected HeartBeat heartBeat;
        @XmlElement(name = "InternalData")
        protected ConnectHomeObject.Node.InternalData internalData;
        @XmlElement(name = "ExternalFiles")
        protected ExternalFiles externalFiles;
        @XmlAttribute(name = "Status", required = true)
        protected String status;
        // This State is an attribute of Node. The State child element inside ConnectionType is a
        // separate value.
        @XmlAttribute(name = "State", required = true)
        protected String state;
        // ID is a plain String. Nothing here checks that it is unique across the Node list.
        @XmlAttribute(name = "ID", required = true)
        protected String id;

        /**
         * Gets the value of the identifier property.
         * 
         * @return possible object is {@link IdentifierType }
         * 
         */
        public IdentifierType getIdentifier() {
            return identifier;
        }

        /**
         * Sets the value of the identifier property.
         * 
         * @param value
         *            allowed object is {@link IdentifierType }
         * 
         */
        public void setIdentifier(IdentifierType value) throws EmaException {
            // Because of field access, unmarshalling never calls this or the other Node setters. A
            // check placed in them would only apply to a Node built by hand. As written, this body
            // never raises EmaException.
            this.identifier = value;
        }

        /**
         * Gets the value of the connection property.
         * 
         * @return possible object is {@link ConnectionType }
         * 
         */
        public ConnectionType getConnection() {
            return connection;
        }

        /**
         * Sets the value of the connection property.
         * 
         * @param value
         *            allowed object is {@link ConnectionType }
         * 
         */
        public void setConnection(ConnectionType value) throws EmaException {
            this.connection = value;
        }

        /**
         * Gets the value of the heartBeat property.
         * 
         * @return possible object is {@link HeartBeat }
         * 
         */
        public HeartBeat getHeartBeat() {
            return heartBeat;
        }

        /**
         * Sets the value of the heartBeat property.
         * 
         * @param value
         *            allowed object is {@link HeartBeat }
         * 
         */
        public void setHeartBeat(HeartBeat value) throws EmaException {
            this.heartBeat = value;
        }

        /**
         * Gets the value of the internalData property.
         * 
         * @return possible object is {@link ConnectHomeObject.Node.InternalData }
         * 
         */
        public ConnectHomeObject.Node.InternalData getInternalData() {
            return internalData;
        }

        /**
         * Sets the value of the internalData property.
         * 
         * @param value
         *            allowed object is {@link ConnectHomeObject.Node.InternalData }
         * 
         */
        public void setInternalData(ConnectHomeObject.Node.InternalData value) throws EmaException {
            this.internalData = value;
        }

        /**
         * Gets the value of the externalFiles property.
         * 
         * @return possible object is {@link ExternalFiles }
         * 
         */
        public ExternalFiles getExternalFiles() {
            return externalFiles;
        }

        /**
         * Sets the value of the externalFiles property.
         * 
         * @param value
         *            allowed object is {@link ExternalFiles }
         * 
         */
        public void setExternalFiles(ExternalFiles value) throws EmaException {
            this.externalFiles = value;
        }

        /**
         * Gets the value of the status property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getStatus() {
            return status;
        }

        /**
         * Sets the value of the status property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setStatus(String value) throws EmaException {
            this.status = value;
        }

        /**
         * Gets the value of the state property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getState() {
            return state;
        }

        /**
         * Sets the value of the state property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setState(String value) throws EmaException {
            this.state = value;
        }

        /**
         * Gets the value of the id property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getID() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setID(String value) throws EmaException {
            this.id = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "fileList", "eventList"

        })
        public static class InternalData {

            // Both children are optional. When either is absent on input its getter returns null,
            // unlike the lazily created lists.
            @XmlElement(name = "FileList")
            protected FileList fileList;
            @XmlElement(name = "EventList")
            protected ConnectHomeObject.Node.InternalData.EventList eventList;

            /**
             * Gets the value of the fileList property.
             * 
             * @return possible object is {@link FileList }
             * 
             */
            public FileList getFileList() {
                return fileList;
            }

            /**
             * Sets the value of the fileList property.
             * 
             * @param value
             *            allowed object is {@link FileList }
             * 
             */
            public void setFileList(FileList value) {
                this.fileList = value;
            }

            /**
             * Gets the value of the eventList property.
             * 
             * @return possible object is {@link ConnectHomeObject.Node.InternalData.EventList }
             * 
             */
            public ConnectHomeObject.Node.InternalData.EventList getEventList() {
                return eventList;
            }

            /**
             * Sets the value of the eventList property.
             * 
             * @param value
             *            allowed object is {@link ConnectHomeObject.Node.InternalData.EventList }
             * 
             */
            public void setEventList(ConnectHomeObject.Node.InternalData.EventList value) {
                this.eventList = value;
            }

            /**
             * <p>
             * Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "event"

            })
            public static class EventList {

                // Each Event element sits directly inside EventList, which supplies the only
                // wrapper around them.
                @XmlElement(name = "Event")
                protected List<EventType> event;

                /**
                 * Gets the value of the event property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
                 * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the event property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * 
                 * <pre>
                 * getEvent().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list {@link EventType }
                 * 
                 * 
                 */
                public List<EventType> getEvent() {
                    // This works the same way as getNode: it never returns null and returns the
                    // live list. An empty list marshals to an EventList with no Event children.
                    if (event == null) {
                        event = new ArrayList<EventType>();
                    }
                    return this.event;
                }

            }

        }

    }

}

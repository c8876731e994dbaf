package com.emc.ema;

import com.emc.ema.config.objects.ConnectConfig;
import com.emc.ema.config.objects.ConnectEMCConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.xml.sax.InputSource;

/**
 * Class name: EmaApiConnectConfig.
 * 
 * Description: This public class implements the EMA API front end interface
 * for manipulation of EMA connect.xml configuration data. It provides a generic
 * way of manipulating all EMA connect notification records. It can also be
 * used for reading, writing, or getting specific connect notification record.
 */

public class EmaApiConnectConfig {
    /**
     * In-memory connect document. Write marshals it, and read replaces it only after a successful
     * parse and cast.
     */
    private ConnectEMCConfig connectConfig;

    /**
     * Opened by createSerializer and closed by write once marshalling finishes.
     */
    private FileOutputStream outputStream;

    /**
     * Kept from the last read and reused for logging in getConnectionConfigRecords.
     */
    private EmaApiLogType logType;

    /**
     * Wrappers paired with entries in the document content. Expunge walks only this list, so only
     * records tracked here can be removed from the document.
     */
    private List<Object> records = new ArrayList<Object>(); // Connection
                                                            // records

    public EmaApiConnectConfig() throws EmaException {
        connectConfig = new ConnectEMCConfig();

        // A write without a prior read still produces a document carrying schema version "1.1.0".
        connectConfig.setSchemaVersion("1.1.0");
    }

    /**
     * read method.
     * 
     * The Read method reads the connect.xml into memory structure.
     * 
     * @param fileNameString
     *            - The name of the file being read.
     * @param logType
     *            - The logger type associated to this call, handled internally
     *            by the logger.
     * @return integer - The return value describes the status of the operation,
     *         zero for success, non-zero for failure.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description.
     * 
     */
    public int read(String fileNameString, EmaApiLogType logType) throws EmaException {
        EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, "Routine Entrance.", 9, EmaApi.EMA_API_VERSION,
                "EmaApiConnectHome::read()", fileNameString, logType);

        this.logType = logType;

        try {
            // A new context is built from the package on every call.
            JAXBContext ctx = JAXBContext.newInstance("com.emc.ema.config.objects");
            Unmarshaller u = ctx.createUnmarshaller();

            File connectXMLFile = new File(fileNameString);

            // Parse without resolving external entities or DTDs
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // JAXB binds by namespace-qualified names, so the SAX reader must report namespaces.
            spf.setNamespaceAware(true);
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // This is a Xerces-specific feature. A parser that does not recognise it throws here,
            // which surfaces as error 131.
            spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // The file URI is passed as the system id, so the parser opens the file itself.
            SAXSource source = new SAXSource(spf.newSAXParser().getXMLReader(),
                    new InputSource(connectXMLFile.toURI().toString()));

            // A root element of another type throws ClassCastException, reported as 131. Because
            // assignment comes last, any failure leaves the previous document in place.
            connectConfig = (ConnectEMCConfig) u.unmarshal(source);

            return (0);
        } catch (JAXBException e) {
            EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, EmaApi.EMA_API_VERSION,
                    "EmaApiConnectHome::read()", e.getMessage(), logType);
            // JAXB failures map to 130. Every other failure maps to 131. Both are logged before
            // being thrown.
            throw new EmaException(EmaApiSymptomCodes.EMA_XML_BIND_ERROR, e.getMessage());
        } catch (Exception e) {
            EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, EmaApi.EMA_API_VERSION,
                    "EmaApiConnectHome::read()", e.getMessage(), logType);
            throw new EmaException(EmaApiSymptomCodes.EMA_FILE_IO_ERROR, e.getMessage());
        }
    }

    /**
     * write method.
     * 
     * The Write method writes the connect.xml out file from the memory
     * structure into a file.
     * 
     * @param fileNameString
     *            - Represents the file name.
     * @param logType
     *            - The logger type associated to this call.
     * @return integer - The return value describes the status of the operation,
     *         zero for success, non-zero for failure.
     * 
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description
     */
    public int write(String fileNameString, EmaApiLogType logType) throws EmaException {
        EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, "Routine Entrance.", 9, EmaApi.EMA_API_VERSION,
                "EmaApiConnectHome::Write()", fileNameString, logType);

        try {
            // Entries marked removed are dropped from the document content first, so they never
            // reach the file. The removal also persists in memory after write.
            expungeConnectionRecords();

            JAXBContext ctx = JAXBContext.newInstance("com.emc.ema.config.objects");
            Marshaller mar = ctx.createMarshaller();
            mar.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            XMLSerializer serializer;

            serializer = createSerializer(fileNameString, logType);

            // The serializer writes to outputStream, which was opened by createSerializer just
            // above.
            try {
                mar.marshal(connectConfig, serializer);
            } finally {
                outputStream.close();
            }

            return (0);
        } catch (JAXBException e) {
            EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, EmaApi.EMA_API_VERSION,
                    "EmaApiConnectHome::write()", e.getMessage(), logType);
            throw new EmaException(EmaApiSymptomCodes.EMA_XML_BIND_ERROR, e.getMessage());
        } catch (IOException e) {
            EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, EmaApi.EMA_API_VERSION,
                    "EmaApiConnectHome::write()", e.getMessage(), logType);
            throw new EmaException(EmaApiSymptomCodes.EMA_FILE_IO_ERROR, e.getMessage());
        }
    }

    private XMLSerializer createSerializer(String fileNameString, EmaApiLogType logType) throws IOException {
        XMLSerializer serializer;

        OutputFormat format = new OutputFormat();
        // Elements listed here are written as CDATA sections, so their text is not entity-escaped.
        format.setCDataElements(new String[] { "^EventData", "^Content" });

        format.setIndenting(true);

        serializer = new XMLSerializer(format);

        // If the file cannot be opened, the error is logged and thrown on to write.
        try {
            outputStream = new FileOutputStream(new File(fileNameString));
            serializer.setOutputByteStream(outputStream);
        } catch (Exception e) {
            EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, EmaApi.EMA_API_VERSION,
                    "EmaApiConnectHome::getXMLSerializer()", e.getMessage(),
                    logType);
            throw e;
        }
        return serializer;
    }

    /**
     * getVersion method.
     * 
     * The getVersion method returns the version number of the EMA API.
     * 
     * @return String - 'EMA_API_VERSION' - Represents a string containing the
     *         value of the EMA API version string number.
     * 
     */
    public String getVersion() {
        return (EmaApi.EMA_API_VERSION);
    }

    /**
     * isEmailRecord method.
     * 
     * The isEmailRecord method is a wrapper that determines whether the
     * connectionRecord specified by parameter, 'connectionRecord' is an EMA E
     * Mail type.
     * 
     * @param connectionRecord
     *            - Represents a connection record data structure.
     * @return boolean - true if it is an EMail notification record in connect
     *         home configuration database, else false.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description
     * @see isESRSDeviceRecord method
     */
    public boolean isEmailRecord(EmaApiConnectionRecord connectionRecord)
            throws EmaException {
        if (connectionRecord != null) {
            // The type is matched ignoring case, but the Notification value must be exactly
            // "Primary" or "Failover".
            if ((connectionRecord.getConfig().getType()
                    .compareToIgnoreCase("Email") == 0)
                    && ((getNotification(connectionRecord
                            .getConfig())
                            .compareTo("Primary") == 0) || (getNotification(connectionRecord
                            .getConfig())
                            .compareTo("Failover") == 0))) {
                return (true);
            } else {
                return (false);
            }
        } else {
            throw (new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,
                    "Null pointer passed"));
        }
    }

    /**
     * Reads the "Notification" attribute of the entry. Returns "" when the attribute is absent.
     */
    private static String getNotification(ConnectConfig cc) {
        JAXBElement<String> jaxbString = (JAXBElement<String>) cc
                .getAttribute("Notification");
        if (jaxbString == null) {
            return "";
        }
        return jaxbString.getValue();
    }

    /**
     * 
     * isCustomerNotificationRecord method.
     * 
     * The isCustomerNotificationRecord method is a wrapper that determines
     * whether the connectionRecord specified by parameter, 'connectionRecord'
     * is an EMail customer notification record.
     * 
     * @param connectionRecord
     *            - Data represented by class EmaApiConnectionRecord. See
     *            EmaApiConnectionRecord for more details.
     * @return boolean - Returns true on successful custom notification record,
     *         else false.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description.
     * @see isEmailRecord method
     * 
     */
    public boolean isCustomerNotificationRecord(
            EmaApiConnectionRecord connectionRecord) throws EmaException {
        if (connectionRecord != null) {
            ConnectConfig cc = connectionRecord.getConfig();
            // The type is matched ignoring case. The Notification value must exactly equal one of
            // the four strings, including the case.
            if (((cc.getType()
                    .compareToIgnoreCase("Email")) == 0)
                    && ((getNotification(cc)
                            .compareTo("onSuccess/onFailure") == 0)
                            || (getNotification(cc)
                                    .compareTo("onFailure") == 0)
                            || (getNotification(cc)
                                    .compareTo("onSuccess") == 0) || (getNotification(
                            cc)
                            .compareTo("onAllFailure") == 0))) {
                return (true);
            } else {
                return (false);
            }
        } else {
            throw (new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,
                    "Null pointer passed"));
        }
    }

    /**
     * isESRSDeviceRecord method.
     * 
     * The isESRSDeviceRecord method is a wrapper that determines whether the
     * connectionRecord specified by parameter, 'connectionRecord' is an
     * ESRSDevice type.
     * 
     * @param connectionRecord
     *            - Data represented by class EmaApiConnectionRecord. See
     *            EmaApiConnectionRecord for more details.
     * @return boolean - Returns true on successful EsrsDevice record, else
     *         false.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description.
     * @see isEmailRecord method
     * 
     */
    public boolean isESRSDeviceRecord(EmaApiConnectionRecord connectionRecord)
            throws EmaException {
        if (connectionRecord != null) {
            ConnectConfig cc = connectionRecord.getConfig();
            // The whole type string is compared, ignoring case, so "ESRS Device" must match
            // including its space.
            if (cc.getType()
                    .compareToIgnoreCase(
                            "ESRS Device") == 0) {
                return (true);
            } else {
                return (false);
            }
        } else {
            throw (new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,
                    "Null pointer passed"));
        }
    }

    /**
     * isFTPRecord method.
     * 
     * The isFTPRecord method is a wrapper that determines whether the
     * connectionRecord specified by parameter, 'connectionRecord' is an FTP
     * type.
     * 
     * @param connectionRecord
     *            - Data represented by class EmaApiConnectionRecord. See
     *            EmaApiConnectionRecord for more details.
     * @return boolean - true if it is an FTP notification record in connect
     *         home configuration database, else false.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description.
     * @see isEmailRecord method
     * 
     */
    public boolean isFTPRecord(EmaApiConnectionRecord connectionRecord)
            throws EmaException {
        if (connectionRecord != null) {
            ConnectConfig cc = connectionRecord.getConfig();
            // The whole string is compared, so an "FTPS" type does not count as FTP.
            if (cc.getType().compareToIgnoreCase(
                    "FTP") == 0) {
                return (true);
            } else {
                return (false);
            }
        } else {
            throw (new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,
                    "Null pointer passed"));
        }
    }

    /**
     * isFTPSRecord method.
     * 
     * The isFTPSRecord method is a wrapper that determines whether the
     * connectionRecord specified by parameter, 'connectionRecord' is an FTPS
     * type.
     * 
     * @param connectionRecord
     *            - Data represented by class EmaApiConnectionRecord. See
     *            EmaApiConnectionRecord for more details.
     * @return boolean - true if it is an FTPS notification record in connect
     *         home configuration database, else false.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description.
     * @see isEmailRecord method
     * 
     */
    public boolean isFTPSRecord(EmaApiConnectionRecord connectionRecord)
            throws EmaException {
        if (connectionRecord != null) {
            ConnectConfig cc = connectionRecord.getConfig();
            // The whole string is compared, ignoring case; "ftps" also matches.
            if (cc.getType().compareToIgnoreCase(
                    "FTPS") == 0) {
                return (true);
            } else {
                return (false);
            }
        } else {
            throw (new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,
                    "Null pointer passed"));
        }
    }

    /**
     * isHTTPRecord method.
     * 
     * The isHTTPRecord method is a wrapper that determines whether the
     * connectionRecord specified by parameter, 'connectionRecord' is an HTTP
     * type.
     * 
     * @param connectionRecord
     *            - Data represented by class EmaApiConnectionRecord. See
     *            EmaApiConnectionRecord for more details.
     * @return boolean - TRUE if it is an HTTP notification record in connect
     *         home configuration database, else FALSE.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description.
     * @see isEmailRecord method
     * 
     */
    public boolean isHTTPRecord(EmaApiConnectionRecord connectionRecord)
            throws EmaException {
        if (connectionRecord != null) {
            ConnectConfig cc = connectionRecord.getConfig();
            // The whole string is compared, so an "HTTPS" type does not count as HTTP.
            if (cc.getType().compareToIgnoreCase(
                    "HTTP") == 0) {
                return (true);
            } else {
                return (false);
            }
        } else {
            throw (new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,
                    "Null pointer passed"));
        }
    }

    /**
     * isHTTPSRecord method
     * 
     * The isHTTPSRecord method is a wrapper that determines whether the
     * connectionRecord specified by parameter, 'connectionRecord' is an HTTPS
     * type.
     * 
     * @param connectionRecord
     *            - Data represented by class EmaApiConnectionRecord. See
     *            EmaApiConnectionRecord for more details.
     * @return boolean - Returns true if it is an HTTPS notification record in
     *         connect home configuration database, else false.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description.
     * @see isEmailRecord method
     * 
     */
    public boolean isHTTPSRecord(EmaApiConnectionRecord connectionRecord)
            throws EmaException {
        if (connectionRecord != null) {
            ConnectConfig cc = connectionRecord.getConfig();
            // The whole string is compared, ignoring case; "https" also matches.
            if (cc.getType().compareToIgnoreCase(
                    "HTTPS") == 0) {
                return (true);
            } else {
                return (false);
            }
        } else {
            throw (new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,
                    "Null pointer passed"));
        }
    }

    /**
     * isDialRecord method.
     * 
     * The isDialRecord method is a wrapper that determines whether the
     * connectionRecord specified by parameter, 'connectionRecord' is a dial
     * type.
     * 
     * @param connectionRecord
     *            - Data represented by class EmaApiConnectionRecord. See
     *            EmaApiConnectionRecord for more details.
     * @return boolean - true if it is a Dial notification record in connect
     *         home configuration database, else false.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description.
     * @see isEmailRecord method
     * 
     */
    public boolean isDialRecord(EmaApiConnectionRecord connectionRecord)
            throws EmaException {
        if (connectionRecord != null) {
            ConnectConfig cc = connectionRecord.getConfig();
            if (cc.getType().compareToIgnoreCase(
                    "Dial") == 0) {
                return (true);
            } else {
                return (false);
            }
        } else {
            throw (new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,
                    "Null pointer passed"));
        }
    }

    /**
     * addConnectionRecord method.
     * 
     * The addConnectionRecord method adds a connect record in connect home
     * configuration database.
     * 
     * @param connectionRecord
     *            - Data represented by class EmaApiConnectionRecord. See
     *            EmaApiConnectionRecord for more details.
     * @return integer - The return value describes the status of the operation,
     *         zero for success, non-zero for failure.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description.
     * @see removeConnectionRecord method
     * 
     */
    public int addConnectionRecord(EmaApiConnectionRecord connectionRecord)
            throws EmaException {
        // A null record throws error 109 before anything changes.
        if (connectionRecord != null) {
            if (records != null) {
                // insert connectionRecord at the end of list
                records.add(connectionRecord);

                // The wrapper and its config are appended together so expunge can later find the
                // config by its wrapper. When the content list is null, the record is tracked but
                // never written.
                List<Object> content = connectConfig.getContent();
                if (content != null) {
                    content.add(connectionRecord.getConfig());
                }
                return (0);
            } else {
                return (-1);
            }
        } else {
            throw (new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,
                    "Null pointer passed"));
        }
    }

    /**
     * removeConnectionRecord method.
     * 
     * The removeConnectionRecord method sets this entry's remove data member
     * flag. The actual removal of the entry from the list will occur only
     * during invocation of 'write' or when the 'expungeConnectionRecords'
     * method is called.
     * 
     * @param connectionRecord
     *            - Data represented by class EmaApiConnectionRecord. See
     *            EmaApiConnectionRecord for more details.
     * @return integer - The return value describes the status of the operation,
     *         zero for success, non-zero for failure.
     * @exception EmaException
     *                - Represents all of the exceptions thrown by the API code.
     *                Each exception object carries an error number and a textual
     *                description.
     * @see addConnectionRecord method
     * 
     */
    public int removeConnectionRecord(
            EmaApiConnectionRecord connectionRecord) throws EmaException {
        if (connectionRecord != null) {
            // This only marks the record. The entry stays in the document until
            // expungeConnectionRecords or write runs.
            connectionRecord.getRecord().setRemoved();
        } else {
            throw (new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,
                    "Null pointer passed"));
        }
        return (0);
    }

    /**
     * expungeConnectionRecords method.
     * 
     * The expungeConnectionRecords method actually removes the connect
     * notification entry from the list of notification records. The user needs
     * to call this function when this entry is no longer used by any other
     * object and after using the remove method. This method is also called
     * implicitly by 'write' function.
     * 
     * @return void
     * @see removeConnectionRecord method
     * 
     */
    public void expungeConnectionRecords() {

        // No document means nothing to remove.
        if (connectConfig == null) {
            return;
        }

        List<Object> content = connectConfig.getContent(); // ConnectConfig
                                                                          // content
                                                                          // list

        if (records != null) {
            // Removed wrappers stay in records. A later call repeats the removal, and List.remove
            // then finds nothing and changes nothing.
            for (int i = 0; i < records.size(); i++) {
                EmaApiConnectionRecord connectionRecord = (EmaApiConnectionRecord) records
                        .get(i);
                if ((connectionRecord != null) && (connectionRecord.isRemoved())) {
                    // List.remove(Object) drops only the first entry equal to the config.
                    content.remove(connectionRecord.getConfig());
                }
            }
        }
    }

    /**
     * getConnectionConfigRecords method.
     * 
     * The getConnectionConfigRecords method gets the list of connection records
     * found in memory structure that was obtained from method 'read'.
     * 
     * @return list - Represents a list of connection records.
     * @see removeConnectionRecord method
     * 
     */
    public List<Object> getConnectionConfigRecords() {
        // Returns null, not an empty list, when there is no document.
        if (connectConfig == null) {
            return null;
        }

        // records is rebuilt from scratch. Earlier wrappers and their removal marks stop being
        // tracked, so run expunge or write before calling this again.
        List<Object> content = connectConfig.getContent(); // ConnectConfig
                                                                          // content
                                                                          // list
        records = new ArrayList<Object>();

        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                ConnectConfig cc;
                try {
                    // Entries that are null or not ConnectConfig are skipped. A failed cast is
                    // logged with the logType from the last read.
                    cc = (ConnectConfig) content.get(i);

                    if (cc == null) {
                        continue;
                    }
                } catch (Exception e) {
                    EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, EmaApi.EMA_API_VERSION,
                            "EmaApiConnectHome::getConnectionList()",
                            e.getMessage(), logType);
                    continue;
                }

                // Every wrapper built here is tracked in records, so removeConnectionRecord on it
                // takes effect at the next expunge.
                EmaApiConnectionRecord connectionRecord = new EmaApiConnectionRecord(
                        cc);

                records.add(connectionRecord);
            }
        }
        return (records);
    }
}

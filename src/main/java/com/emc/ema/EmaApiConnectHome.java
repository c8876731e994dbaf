/*
 * Builds, reads and writes a ConnectHome XML document held as a JAXB object tree, and fills it
 * with events and raw data files. The constructor gives node 0 empty identifier, connection,
 * heartbeat, external-file and internal-data children, and most other methods walk into that node,
 * so they need either that tree or one loaded by read. addFileRawData decides for each file
 * whether its text is embedded in the internal file list or copied next to the output and listed
 * as external. Both addFileRawData and eventAdd OR bits into the hexadecimal trans type. write
 * serializes the tree through createSerializer, which opens the outFile stream that write then
 * closes.
 */
package com.emc.ema;

import com.emc.ema.event.objects.ConnectHome;
import com.emc.ema.event.objects.ConnectHomeObject;
import com.emc.ema.event.objects.EventType;
import com.emc.ema.event.objects.FileList;
import com.emc.ema.event.objects.IdentifierType;
import com.emc.ema.event.objects.ObjectFactory;
import com.sun.org.apache.xerces.internal.jaxp.datatype.XMLGregorianCalendarImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.xml.sax.InputSource;

public class EmaApiConnectHome {

	/**
	 * Root of the document tree; read replaces it entirely, so anything set on it before a read is
	 * discarded.
	 */
	private ConnectHome connectHome; // JAXB object
	/**
	 * Assigned by createSerializer and closed by write; as instance state it holds only the most
	 * recently opened stream.
	 */
	private FileOutputStream outFile;
	/**
	 * Path length limit enforced by internalDataFileListCreate; external names have a separate
	 * 128-character limit in addExternalFile.
	 */
	private  static int MAX_FILENAME_LENGTH = 256;
	

	/**
	 * Trans type starts as "0000", ID as 0 and description as empty, so eventAdd and
	 * addFileRawData can parse and append to them. Node 0 gets every child up front so the
	 * getNode().get(0) chains used elsewhere do not meet null.
	 */
	public EmaApiConnectHome() throws EmaException
	{
		try
		{
			connectHome = new ConnectHome();
			//Set defaults
			connectHome.setSchemaVersion("1.0.8");
			connectHome.setTransType("0000");
			connectHome.setTransID(BigInteger.valueOf(0));
			connectHome.setTransTypeDesc("");
			// init node
			if (connectHome.getNode().size() <= 0)
			{
				connectHome.getNode().add( new EmaApiNode() );
				connectHome.getNode().get(0).setIdentifier(new EmaApiIdentifierType());
				connectHome.getNode().get(0).setConnection(new EmaApiConnectionType());
				connectHome.getNode().get(0).setHeartBeat(new EmaApiHeartBeat());
				connectHome.getNode().get(0).setExternalFiles(new EmaApiExternalFiles());
				connectHome.getNode().get(0).setInternalData(new ConnectHomeObject.Node.InternalData());
				connectHome.getNode().get(0).getInternalData().setFileList(new FileList());
				connectHome.getNode().get(0).getInternalData().setEventList(new ConnectHomeObject.Node.InternalData.EventList());
			}
		}
		catch (EmaException e) {
			// An EmaException from any child constructor is re-raised under the constructor error
			// code, keeping only its message.
			throw new EmaException (EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR, e.getMessage());
		}

	}

	/**
	 * Replaces the tree with the one parsed from filename and returns 0. JAXB failures map to
	 * EMA_XML_BIND_ERROR; all others, including parser setup and file access, map to
	 * EMA_FILE_IO_ERROR.
	 */
	public int read(String filename, EmaApiLogType emaLogType) throws EmaException {
		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, "Routine Entrance.", 9, getVersion(), "EmaApiConnectHome::read()", filename, emaLogType);

		try {
			JAXBContext jc = JAXBContext.newInstance("com.emc.ema.event.objects");
			Unmarshaller u = jc.createUnmarshaller();
			// parse without resolving external entities
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			// With both external entity features off, the SAX reader does not fetch external
			// entities while the document is unmarshalled.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXSource source = new SAXSource(spf.newSAXParser().getXMLReader(),
					new InputSource(new File(filename).toURI().toString()));
			connectHome = (ConnectHome) u.unmarshal(source);
		} catch (JAXBException jbex) {
			EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, getVersion(), "EmaApiConnectHome::read()", jbex.getMessage(), emaLogType);
			throw new EmaException(EmaApiSymptomCodes.EMA_XML_BIND_ERROR, jbex.getMessage());
		} catch (Exception e) {
			EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, getVersion(), "EmaApiConnectHome::read()", e.getMessage(), emaLogType);
			throw new EmaException(EmaApiSymptomCodes.EMA_FILE_IO_ERROR, e.getMessage());
		}
		return 0;
	}

	// Output Serialized XML
	public int write(String filename, EmaApiLogType emaLogType) throws EmaException
	{
		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, "Routine Entrance.", 9, getVersion(), "EmaApiConnectHome::Write()", filename, emaLogType);
		try {
			// Marshals with indentation and a schema location hint. The XMLSerializer from
			// createSerializer supplies the CDATA wrapping, and the finally block closes outFile
			// even when marshalling fails.
			JAXBContext jc = JAXBContext.newInstance("com.emc.ema.event.objects");
			Marshaller m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			m.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, "/opt/connectemc/schema/ema_ConnectHome108.xsd");
			
			XMLSerializer ser = createSerializer(filename, emaLogType);
			try {
				m.marshal(connectHome, ser);
			} finally {
				// This close relies on createSerializer having just assigned outFile; if
				// createSerializer throws, this block is never reached.
				outFile.close();
			}
		}
		catch (JAXBException jbex) {
			EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, getVersion(), "EmaApiConnectHome::write()", jbex.getMessage(), emaLogType);
			throw new EmaException(EmaApiSymptomCodes.EMA_XML_BIND_ERROR, jbex.getMessage());
		}
		catch (IOException ioex) {
			EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, getVersion(), "EmaApiConnectHome::write()", ioex.getMessage(), emaLogType);
			throw new EmaException(EmaApiSymptomCodes.EMA_FILE_IO_ERROR, ioex.getMessage());
		}
		return 0;
	}

	/**
	 * Writes a companion marker file: for "out/ch.xml" it creates "out/ch.end" holding the bytes
	 * of the full .xml name in the platform default charset. The cut is at the first ".xml", so
	 * "a.xml.d/b.xml" gives "a.end". A name without ".xml" yields index -1, substring throws, and
	 * that surfaces as EMA_FILE_IO_ERROR.
	 */
	public int emaCreateDotEndFile(String filename, EmaApiLogType emaLogType)  throws EmaException
	{
		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, "Routine Entrance.", 9, getVersion(), "EmaApiConnectHome::Write()", filename, emaLogType);
		try {
			int dotindex;
			dotindex = filename.indexOf(".xml");
			String dotFileName;
			dotFileName = filename.substring(0, dotindex) + ".end";

			FileOutputStream dotOutFile =  new FileOutputStream(new File(dotFileName));

			byte[] outBuf = filename.getBytes();
			try {
				dotOutFile.write(outBuf, 0, outBuf.length);
			} finally {
				dotOutFile.close();
			}
		}
		catch (Exception e) {
			EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, getVersion(), "EmaApiConnectHome::emaCreateDotEndFile()", e.getMessage(), emaLogType);
			throw new EmaException(EmaApiSymptomCodes.EMA_FILE_IO_ERROR, e.getMessage());
		}

		return 0;
	}
	
	/**
	 * Builds a Xerces serializer that indents output and writes the text of EventData, Content and
	 * Description elements as CDATA sections, then binds it to a newly opened outFile. An open
	 * failure is logged and rethrown unchanged, and write maps it to EMA_FILE_IO_ERROR.
	 */
	private XMLSerializer createSerializer(String filename, EmaApiLogType emaLogType) throws IOException
	{
		OutputFormat of;
		of = new OutputFormat();
												
		String CDATAElements[];
		CDATAElements = new String[3];
		CDATAElements[0] = "^EventData";
		CDATAElements[1] = "^Content";
		CDATAElements[2] = "^Description";
		of.setCDataElements(CDATAElements);
		of.setIndenting(true);
		XMLSerializer ser = new XMLSerializer(of);
		
		try {
			// Create output stream
			outFile =  new FileOutputStream(new File(filename));
			ser.setOutputByteStream(outFile);

		} catch (Exception ex) { 
			EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, getVersion(), "EmaApiConnectHome::getXMLSerializer()", ex.getMessage(), emaLogType);
			throw ex;
		} 
		
		return ser;		
	}

	/**
	 * Returns the live event list of node 0, so adding to it changes the document directly.
	 */
	public List<EventType> getEvents()
	{
		// InternalData must be initialized else NPE will occur
		if (connectHome.getNode().size() <= 0)
			connectHome.getNode().add( new ConnectHomeObject.Node() );

		return connectHome.getNode().get(0).getInternalData().getEventList().getEvent();
	}

	/**
	 * The cast relies on node 0 being an EmaApiNode, as the constructor supplies.
	 */
	public EmaApiNode getNode()
	{
		// InternalData must be initialized else NPE will occur
		if (connectHome.getNode().size() <= 0)
			connectHome.getNode().add( new EmaApiNode() );

		return (EmaApiNode) connectHome.getNode().get(0);
	}

	/**
	 * Assumes node 0 exists; addFileRawData uses it for the embed level and the internal size cap.
	 */
	private IdentifierType getIdentifierType()
	{
		return connectHome.getNode().get(0).getIdentifier();
	}

	//Add object to existing EventType list in JAXB object
	public int eventAdd(EventType event, EmaApiLogType outputlog) throws EmaException
	{
		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, "Routine Entrance.", 9, getVersion(), "EmaApiConnectHome::EventAdd()", "", outputlog);

		// event_ptr
		if (event == null) {
			EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer.", 5, getVersion(), "EmaApiConnectHome::EventAdd()", "null event_ptr", outputlog);
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR,"null event_ptr");
		}
		List<EventType> events;
		events = getEvents();

		// The event goes into the live list from getEvents, so it becomes part of the document
		// without a setter.
		events.add(event);

		// Set TransType to xxx1xxxx for Event
		// first convert from hex string to int.
		int transTypeInt;
		String transTypeStr;
		transTypeStr = connectHome.getTransType();

		// The trans type is a hex string, so "0000" parses to 0. The event bit is ORed in only
		// once, and toHexString writes the result without leading zeros.
		transTypeInt = Integer.parseInt(transTypeStr, 16);

		if ( (transTypeInt & EmaApi.EMA_TRANS_XML_EVENT) == 0)
		{
			transTypeStr = Integer.toHexString((transTypeInt | EmaApi.EMA_TRANS_XML_EVENT));
			connectHome.setTransType(transTypeStr);

			// The description grows as a comma list: "" becomes "EventXML", and "RawData" becomes
			// "RawData, EventXML". A second event leaves both untouched because the bit is already
			// set.
			transTypeStr = connectHome.getTransTypeDesc();
			if (transTypeStr.length() != 0)
				transTypeStr = transTypeStr + ", ";
			transTypeStr = transTypeStr + "EventXML";
			connectHome.setTransTypeDesc(transTypeStr);
		}

		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_EXIT, "Routine Exit.", 9, getVersion(), "EmaApiConnectHome::EventAdd()", "", outputlog);
		return 0;
	}

	//Copy the raw data file contents to contents of JAXB type structure
	private static  int copyFileToInternalData(FileEntry fileEntry, EmaApiLogType outputlog) throws EmaException
	{

		// Loads a file's text into fileEntry.content, capped at maxSize characters, and records in
		// complete whether the whole file fit.
		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, "Routine Entrance.", 9, "Java EMA API 1.1.0.14", "EmaApiConnectHome::CopyFileToInternalData()",
				fileEntry.fileName, outputlog);
		File raw;
		raw = new File(fileEntry.fileName);

		long len = raw.length();
		// A cap of 0 means the whole file. Any name containing ".xml" after its first character
		// also ignores the cap, so XML files are embedded whole. With a 5000-byte .log file and
		// cap 1000, the buffer holds 1000 chars.
		if (fileEntry.maxSize == 0)
			fileEntry.maxSize = (int)len;
		
		if (fileEntry.fileName.indexOf(".xml") > 0)
			fileEntry.maxSize = (int)len;
		
		char[] cbuf = new char[fileEntry.maxSize];
		int charsread = 0;

		try (BufferedReader reader = new BufferedReader(new FileReader(fileEntry.fileName))) {
			// A single read fills at most maxSize chars. In the 5000-byte example charsread is at
			// most 1000, so complete becomes false below. len counts bytes while charsread counts
			// decoded chars.
			charsread = reader.read(cbuf, 0, fileEntry.maxSize);
		}
		catch (Exception ex) { 
			EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, "Java EMA API 1.1.0.14", "EmaApiConnectHome::copyFileToInternalData()", 
					ex.getMessage(), outputlog);
			throw new EmaException(EmaApiSymptomCodes.EMA_FILE_IO_ERROR, ex.getMessage());
		} 

		// complete?
		if (charsread < len)
			fileEntry.complete  = false;
		else
			fileEntry.complete  = true;
			
		fileEntry.content  = new String("");
		// Only the charsread slots actually filled become content.
		for (int i=0; i<charsread; i++)
			fileEntry.content  = fileEntry.content  + Character.toString(cbuf[i]);
		return 0;
	}
	
	/**
	 * Scans a file in 1024-char chunks and returns EMA_INTERNAL_BAD_XML_FOUND for the first chunk
	 * that holds a CDATA opener, a ConnectHome root start tag, or a character outside printable
	 * ASCII other than tab, LF, VT or CR. Otherwise it returns EMA_INTERNAL_BAD_XML_NOT_FOUND.
	 * addFileRawData sends flagged files as external copies instead of embedding them.
	 */
	private  static int checkForBadXMLInFile(String inFileName, EmaApiLogType outputlog)  throws EmaException
	{
		int foundBadData = 0;
		String inChars = "";
		long len = 0;
		long charsread = 0;
		int badXMLFile = EmaApi.EMA_INTERNAL_BAD_XML_NOT_FOUND;
		
		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, "Routine Entrance.", 9, "Java EMA API 1.1.0.14", "EmaApiConnectHome::CheckForBadXMLInFile()", 
				inFileName, outputlog);
		File raw;
		raw = new File(inFileName);

		len = raw.length();
	
		int bufferSize = 1024;
		char[] cbuf = new char[bufferSize];
		// read file and check for bad xml
		try (BufferedReader reader = new BufferedReader(new FileReader(inFileName))) {
			while ( (foundBadData == 0) && (charsread < len) ) {
				// The loop stops once the summed read counts reach the byte length len, or once
				// data is flagged.
				charsread = charsread + reader.read(cbuf, 0, bufferSize);
				inChars = "";
				for (int i=0; i<bufferSize; i++)
					inChars = inChars + Character.toString(cbuf[i]);

				// look for CDATA signature
				if (inChars.indexOf("<![CDATA[") >= 0) {
					foundBadData = 1;
					badXMLFile = EmaApi.EMA_INTERNAL_BAD_XML_FOUND;
					// continue goes back to the loop test, which now ends the loop because
					// foundBadData is 1.
					continue;
				}
				// look for ConnectHome signature
				if (inChars.indexOf("<ConnectHome xmlns:xsi=") >= 0) {
					foundBadData = 1;
					badXMLFile = EmaApi.EMA_INTERNAL_BAD_XML_FOUND;
					continue;
				}
				// look for bad data
				for (int i=0; i<bufferSize; i++) {
					if (foundBadData != 0)
						continue;
					// For a file shorter than the buffer, for example 10 chars, only positions 0
					// to 9 are checked.
					if (i >= len)
						continue;
					//  if char is not printable ASCII and not a tab, newline, vertical tab or carriage return then mark it as bad data and get out
					if ( ((((int)cbuf[i]) < 32) || (((int)cbuf[i]) > 126)) &&
							(((int)cbuf[i]) != 10) && (((int)cbuf[i]) != 13) &&
							(((int)cbuf[i]) != 11) && (((int)cbuf[i]) != 9) ) {
						foundBadData = 1;
						badXMLFile = EmaApi.EMA_INTERNAL_BAD_XML_FOUND;
					}
				}
			}
		}
		catch (Exception ex) { 
			EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, "Java EMA API 1.1.0.14", "EmaApiConnectHome::CheckBadXMLInFile()", ex.getMessage(), outputlog);
			throw new EmaException(EmaApiSymptomCodes.EMA_FILE_IO_ERROR, ex.getMessage());
		} 
			
		return badXMLFile;
	}

	// Add file name, content, completeness and last modified time to the internal data file list
	private void internalDataFileListCreate(String fileName, String content, boolean complete,
			EmaApiLogType outputlog) throws EmaException
	{
		// Paths over 256 characters are rejected before any logging or list change.
		if (fileName.length() > MAX_FILENAME_LENGTH)
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH, "filename length > " + MAX_FILENAME_LENGTH + " " + fileName);

		if (fileName == null || content == null) {
			String msg = "filename_ptr = " + fileName + " content_ptr = " + content;
			int rc = EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer.", 5, getVersion(),
					"EmaApiConnectHome::InternalDataFileListCreate()", msg, outputlog);
			throw new EmaException(rc, msg);
		}

		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, "Routine Entrance.", 9, getVersion(),
				"EmaApiConnectHome::InternalDataFileListCreate()", fileName, outputlog);

		// The FileList is created on demand, in case a tree loaded by read has none.
		if (connectHome.getNode().get(0).getInternalData().getFileList() == null)
			connectHome.getNode().get(0).getInternalData().setFileList(new FileList());

		List fileList;
		fileList = connectHome.getNode().get(0).getInternalData().getFileList()
				.getFileNameAndContentCompleteAndFileLastUpdated();
		if (fileList == null)
			throw new EmaException(EmaApiSymptomCodes.EMA_XML_BIND_ERROR, "Invalid file list pointer");

		// The file list is one mixed sequence, so each file adds four consecutive elements, in
		// this order: name, content, completeness and last-modified time. Readers must take them
		// in that order.
		ObjectFactory factory = new ObjectFactory();
		fileList.add(factory.createFileListFileName(fileName));
		fileList.add(factory.createFileListContent(content));
		fileList.add(factory.createFileListContentComplete(Boolean.valueOf(complete)));

		File file = new File(fileName);
		GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();
		// File.lastModified returns 0 for a missing file, which gives the epoch as the timestamp.
		calendar.setTimeInMillis(file.lastModified());
		fileList.add(factory.createFileListFileLastUpdated(new XMLGregorianCalendarImpl(calendar)));
	}

	//Add raw data files either to the internal data file list or to the external file list
	public int addFileRawData(String fileBaseNamePath, List<EmaApiFilenameType> filenameTypeList,
			EmaApiLogType outputlog) throws EmaException
	{

		// For each listed file, content is embedded and the raw-data trans bit set only when three
		// things hold: the embed level has the internal bit, the target name has a lower- or
		// upper-case .log, .txt or .xml extension, and checkForBadXMLInFile finds nothing. Every
		// other file is listed as external and copied. Returns 0. The first failure throws and
		// ends the loop, and files already processed stay added.
		String destBaseNamePath = new String(fileBaseNamePath);

		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, "Routine Entrance.", 10, getVersion(), "EmaApiConnectHome::AddFileRawData()", "", outputlog);

		// strip extension from base name and append "_"
		int index;
		// For "out/ch.xml" the prefix becomes "out/ch_", so the target "messages.log" becomes
		// "out/ch_messages.log". A base name without a dot is used unchanged, with no underscore.
		index = destBaseNamePath.lastIndexOf('.');
		if (index != -1) {
			destBaseNamePath = destBaseNamePath.substring(0, index) + "_";
		}
		
		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_INFO, "Info.", 10, getVersion(), "EmaApiConnectHome::AddFileRawData()", 
				"Numof files to Tx:" + filenameTypeList.size(), outputlog);

		// iterate in the vector list
		for (int i = 0; i < filenameTypeList.size(); i++)  {

			EmaApiFilenameType filenameTypeObject;
			filenameTypeObject = filenameTypeList.get(i);

			String targetFileName;

			targetFileName = destBaseNamePath + filenameTypeObject.getTargetFileName();
			boolean isExternal = true;
			EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_INFO, "Info.", 10, getVersion(), "EmaApiConnectHome::AddFileRawData()", 
					"File #: " + i + ", filename: " + targetFileName, outputlog);

			// Is file to be copied to internal data?

			int embedLevel = 0;
			String d;
			// The embed level is read for each file and parsed as decimal. An empty string means
			// 0, so nothing is embedded, and non-numeric text throws NumberFormatException, which
			// is not caught here.
			d = getIdentifierType().getEmbedLevel();

			if (d.length() != 0)
				embedLevel = Integer.parseInt(d);

			// copy file to internal data
			// if embed level has the internal data bit (2) set
			if ((embedLevel & EmaApi.EMA_EMBED_LEVEL_INTERNAL) > 0) {

				EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_INFO, "Info.", 10, getVersion(), "EmaApiConnectHome::AddFileRawData()", 
						"Copy file to internal data", outputlog);

				// only .log, .txt and .xml files are copied to internal data
				if (     filenameTypeObject.getTargetFileName().indexOf(".log") != -1
						|| filenameTypeObject.getTargetFileName().indexOf(".LOG") != -1
						|| filenameTypeObject.getTargetFileName().indexOf(".txt") != -1
						|| filenameTypeObject.getTargetFileName().indexOf(".TXT") != -1
						|| filenameTypeObject.getTargetFileName().indexOf(".xml") != -1
						|| filenameTypeObject.getTargetFileName().indexOf(".XML") != -1) {

					EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_INFO, "Info.", 10, getVersion(), "EmaApiConnectHome::AddFileRawData()", 
							"Target filename: " + filenameTypeObject.getTargetFileName(), outputlog);

					// Add filename and content to internal data structure
					FileEntry fileEntry;
					fileEntry = new FileEntry();
					fileEntry.fileName =  filenameTypeObject.getQualifiedFileName();
					// The identifier's internal max size becomes the cap for
					// copyFileToInternalData, where 0 means the whole file.
					fileEntry.maxSize =  getIdentifierType().getInternalMaxSize();

					// is this file valid for storing in file list
					int badXMLFile;
					badXMLFile = checkForBadXMLInFile(fileEntry.fileName, outputlog);

					if (badXMLFile == EmaApi.EMA_INTERNAL_BAD_XML_NOT_FOUND)
					{
						EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_INFO, "Info.", 10, getVersion(), "EmaApiConnectHome::AddFileRawData()", 
								"Full qualified filename: " + filenameTypeObject.getQualifiedFileName(), outputlog);

						// Content and complete must be filled before the list entry is built from
						// them.
						copyFileToInternalData(fileEntry, outputlog);
						internalDataFileListCreate(fileEntry.fileName,
								fileEntry.content, fileEntry.complete, outputlog);
						isExternal = false;

						String transTypeStr;
						// Set TransType to 1xxxxxxx for file Data
						// first convert from hex string to int.
						int transTypeInt;
						transTypeStr = connectHome.getTransType();
						// Same one-time OR as in eventAdd, here with the raw-data bit and a
						// "RawData" description entry.
						transTypeInt = Integer.parseInt(transTypeStr, 16);
						if ( (transTypeInt & EmaApi.EMA_TRANS_RAW_DATA) == 0)
						{
							transTypeStr = Integer.toHexString((transTypeInt  | EmaApi.EMA_TRANS_RAW_DATA));
							connectHome.setTransType(transTypeStr);

							transTypeStr = connectHome.getTransTypeDesc();
							if (transTypeStr.length() != 0)
								transTypeStr = transTypeStr + ", ";
							transTypeStr = transTypeStr + "RawData";
							connectHome.setTransTypeDesc(transTypeStr);
						}

					}
					else {
						// send file in original form
						EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_INFO, "Info.", 10, getVersion(), "EmaApiConnectHome::AddFileRawData()", 
								"Adding to external file list", outputlog);
						isExternal = true;
					}

				}
				else {
					EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_INFO, "Info.", 10, getVersion(), "EmaApiConnectHome::AddFileRawData()", 
							"Adding to external file list", outputlog);
					isExternal = true;
				}
			}

			if ((!isExternal) && (embedLevel == EmaApi.EMA_EMBED_LEVEL_INTERNAL)
					&& (filenameTypeObject.getTargetFileName().indexOf(".log") != -1
					|| filenameTypeObject.getTargetFileName().indexOf(".LOG") != -1
					|| filenameTypeObject.getTargetFileName().indexOf(".txt") != -1
					|| filenameTypeObject.getTargetFileName().indexOf(".TXT") != -1
					|| filenameTypeObject.getTargetFileName().indexOf(".xml") != -1
					|| filenameTypeObject.getTargetFileName().indexOf(".XML") != -1))
				isExternal = false;

				if (isExternal) {
					
					EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_INFO, "Info.", 10, getVersion(), "EmaApiConnectHome::AddFileRawData()", 
							"Output filename: " + targetFileName, outputlog);

					// addExternalFile checks the 128-character limit first, so an over-long name
					// throws before any copy happens.
					addExternalFile(targetFileName);

					EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_INFO, "Info.", 10, getVersion(), "EmaApiConnectHome::AddFileRawData()", 
							"Copy source: " + filenameTypeObject.getQualifiedFileName() + " Copy dest: "+targetFileName, outputlog);

					// Copies the source to the prefixed target. A failure is logged with its
					// original message but thrown with fixed text.
					try {
						EmaApiUtils.copy(
								new File(filenameTypeObject.getQualifiedFileName()),
								new File(targetFileName));
					} catch (Exception ex) {
						EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_GENERAL_ERROR, "Error.", 5, getVersion(), "EmaApiConnectHome::addFileRawData()", 
								ex.getMessage(), outputlog);
						throw new EmaException (EmaApiSymptomCodes.EMA_FILE_IO_ERROR, "Exception while copying external file");
					}
				}
		} // iterate file list

		EmaApiUtils.emaLog(EmaApiSymptomCodes.EMA_ROUTINE_EXIT, "Routine Exit.", 9, getVersion(), "EmaApiConnectHome::AddFileRawData()",
				"Return Code = " + 0, outputlog);

		return 0;

	}

	/**
	 * Returns the live list of external names on node 0; adding to it changes the document.
	 */
	public List<String> getExternalFiles()
	{
		return connectHome.getNode().get(0).getExternalFiles().getFileName();
	}

	//Mutator/accessor functions for JAXB object fields
	public void addExternalFile(String s) throws EmaException
	{
		List<String> f ;
		f = getExternalFiles();
		// The length is checked before the add, so an over-long name leaves the list unchanged.
		if (s.length() > 128)
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT_LENGTH,"Invalid filename. Length > 128: "+s);
		f.add(s);
	}

	/**
	 * Version text passed to every log call made through an instance; the static helpers repeat
	 * the same literal because they have no instance.
	 */
	public String getVersion()
	{
		return "Java EMA API 1.1.0.14";
	}

	//Add attribute field to JAXB structure
	public void addTransFileRawData()
	{
		// Overwrites trans type, ID and description instead of ORing them as eventAdd does. The
		// type is the raw-data bit alone, or with the event bit when events exist, giving
		// "RawData,EventXML" without the space that eventAdd uses.
		int transType;
		String transDesc;
		transDesc = new String("RawData");

		transType = EmaApi.EMA_TRANS_RAW_DATA;
		if (getEvents().size() > 0)
		{
			transType = transType | EmaApi.EMA_TRANS_XML_EVENT;
			transDesc = transDesc + ",EventXML";
		}

		connectHome.setTransType(Integer.toHexString(transType));
		connectHome.setTransID(BigInteger.valueOf(0));
		connectHome.setTransTypeDesc(transDesc);
	}

	//Add attribute field to JAXB structure
	public void addTransAlert()
	{
		String transDesc;
		transDesc = new String("EventXML");

		// Sets an event-only trans type, resetting the ID to 0 and discarding any bits added
		// earlier.
		connectHome.setTransType(Integer.toHexString(EmaApi.EMA_TRANS_XML_EVENT));
		connectHome.setTransID(BigInteger.valueOf(0));
		connectHome.setTransTypeDesc(transDesc);
	}
	
	//Add attribute field to JAXB structure
	public void addTransRegisteration()
	{
		String transDesc;
		transDesc = new String("RegisterNode");

		// Same overwrite pattern with the register-node code.
		connectHome.setTransType(Integer.toHexString(EmaApi.EMA_TRANS_REGISTER_NODE));
		connectHome.setTransID(BigInteger.valueOf(0));
		connectHome.setTransTypeDesc(transDesc);
	}
	
	//Add attribute field to JAXB structure
	public void addTransUnRegisteration()
	{
		String transDesc;
		transDesc = new String("UnregisterNode");

		// Same overwrite pattern with the unregister-node code.
		connectHome.setTransType(Integer.toHexString(EmaApi.EMA_TRANS_UNREGISTER_NODE));
		connectHome.setTransID(BigInteger.valueOf(0));
		connectHome.setTransTypeDesc(transDesc);
	}
	
	//Add attribute field to JAXB structure
	public void addTransUpdateStatus()
	{
		String transDesc;
		transDesc = new String("UpdateStatus");

		// Same overwrite pattern with the update-status code.
		connectHome.setTransType(Integer.toHexString(EmaApi.EMA_TRANS_UPDATE_STATUS));
		connectHome.setTransID(BigInteger.valueOf(0));
		connectHome.setTransTypeDesc(transDesc);
	}
}

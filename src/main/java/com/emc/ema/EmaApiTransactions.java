package com.emc.ema;

import java.io.File;
import java.util.List;

/*
 * EMA api functions for creation of transaction files. Each function builds
 * a connect home record, writes it to disk and creates the matching *.end file.
 */

/*--------------------------------------------------------------------------*                                                       
FUNCTION:		emaTransXMLEvent                                            
DESCRIPTION:	Formats a provided connection record and list of events
                into an alert transaction file and writes it to disk.
INPUTS:			[in] - filename   -  Name of the file to write.
				[in] - ident      -  The identity of the device issuing this file.           
				[in] - conn       -  Connection record
				[in] - eventList  -  List of events
				[in] - debugLogObject - Logger used for tracing (may be null).
OUTPUTS:		      				-  0 on success; errors are raised as EmaException.
-------------------------------------------------------------------------*/
public class EmaApiTransactions
{

	public static int emaTransXMLEvent (String filename, EmaApiIdentifierType ident,  EmaApiConnectionType conn, List<EmaApiEventType> eventList, EmaApiLogType debugLogObject) throws EmaException
	{
		EmaApiConnectHome connectHome = null;
		// APIVERSION goes to emaLog as clientName, so it labels every log line from this method.
		// The same literal is repeated in all five methods and has to be kept equal in each.
		final String APIVERSION="Java EMA API 1.1.0.14";	
		final String SAMPLE_COMPONENT="EmaApiTransactions";

		// Arguments are checked in the order ident, filename, conn, eventList, and the first null
		// one decides the message. Each failure is logged, then thrown. With a null debugLogObject
		// the log step does nothing and only the exception reports the failure. Nothing is created
		// or written before all checks pass.
		if( ident == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransXMLEvent()", 
					"Null Identity passed",
					debugLogObject);      
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null identity passed");
		}

		if( filename == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransXMLEvent()", 
					"Null filename passed",
					debugLogObject);      
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null filename passed");
		}

		if( conn == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransXMLEvent()", 
					"Null connection passed",
					debugLogObject);      
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null connection passed");
		}

		
		// Unlike registration, unregistration and status update, an alert requires a list. An
		// empty list passes and yields an alert with no events.
		if( eventList == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransXMLEvent()", 
					"Null event list passed",
					debugLogObject); 
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null event list passed");
		}

		// The sixth argument of emaLog is named timestamp, but the entrance log passes the
		// filename there and the exit log passes the return code text.
		EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, 
				EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE_DESC, 
				9,
				APIVERSION,
				SAMPLE_COMPONENT+"::emaTransXMLEvent()", 
				filename,
				debugLogObject);

		connectHome = new EmaApiConnectHome();

		/* Add in the device identifier and connection information to the record */
		EmaApiNode node = connectHome.getNode();
		// When getNode returns null, the record is built without identity and connection and no
		// error is raised, even though both were required non-null above.
		if(node != null )
		{
			node.setIdentifier(ident);
			node.setConnection(conn);
		} 

		/* Add in the provided event list */
		for (int i = 0 ; i < eventList.size(); i++)
		{
			EmaApiEventType event;
			event = eventList.get(i);

			// Null entries are skipped, not rejected, so a list holding only nulls also yields an
			// alert with no events.
			if(event != null )
			{
				connectHome.eventAdd(event, debugLogObject);
			}  
		}

		/* Add Transaction type data */
		connectHome.addTransAlert();

		/* Write file and create external *.end file. */
		connectHome.write( filename, debugLogObject);	
		// This runs only after write has returned, so if write throws, no *.end file is created
		// for this filename.
		connectHome.emaCreateDotEndFile( filename, debugLogObject);

		EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_ROUTINE_EXIT, 
				EmaApiSymptomCodes.EMA_ROUTINE_EXIT_DESC, 
				9,
				APIVERSION,
				SAMPLE_COMPONENT+"::emaTransXMLEvent()", 
				"Return Code = "+ 0,
				debugLogObject);      

		// The result is always 0; every failure leaves as EmaException instead.
		return (0);
	}


	/*--------------------------------------------------------------------------*                                                       
	FUNCTION:		emaTransRegisterNode                                            
	DESCRIPTION:	Formats a provided connection record and optional list of 
                    events into a registration transaction file and writes it to disk.
	INPUTS:			[in] - filename   -  Name of the file to write.
					[in] - ident      -  The identity of the device issuing this file.           
					[in] - conn       -  Connection record
					[in] - eventList  -  List of events (may be null)
					[in] - debugLogObject - Logger used for tracing (may be null).
	OUTPUTS:		      				-  0 on success; errors are raised as EmaException.
	-------------------------------------------------------------------------*/
	public static int emaTransRegisterNode (String filename, EmaApiIdentifierType ident,  EmaApiConnectionType conn, List<EmaApiEventType> eventList, EmaApiLogType debugLogObject) throws EmaException		
	{
		EmaApiConnectHome connectHome = null;
		final String APIVERSION="Java EMA API 1.1.0.14";	
		final String SAMPLE_COMPONENT="EmaApiTransactions";

		// These are the same checks and steps as in emaTransXMLEvent, except that eventList is not
		// checked and may be null.
		if( ident == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransRegisterNode()", 
					"Null Identity passed",
					debugLogObject);

            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null identity passed");
		}

		if( filename == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransRegisterNode()", 
					"Null filename passed",
					debugLogObject);      
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null filename passed");
		}

		if( conn == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransRegisterNode()", 
					"Null connection passed",
					debugLogObject);      
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null connection passed");
		}


		EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, 
				EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE_DESC, 
				9,
				APIVERSION,
				SAMPLE_COMPONENT+"::emaTransRegisterNode()", 
				filename,
				debugLogObject);


		connectHome = new EmaApiConnectHome();

		/* Add in the device identifier and connection information to the record */
		EmaApiNode node = connectHome.getNode();

		if(node != null )
		{   
			node.setIdentifier(ident);
			node.setConnection(conn);
		}

		/* Add in the provided event list */
		if( eventList != null )
		{
			// A null eventList skips this loop, and the record is written with no events.
			for (int i = 0 ; i < eventList.size(); i++)
			{
				EmaApiEventType event;
				event = eventList.get(i);

				if(event != null )
				{
					connectHome.eventAdd(event, debugLogObject);
				}  
			}
		}

		/* Add Transaction type data */
		connectHome.addTransRegisteration();

		/* Write file and create external *.end file. */
		connectHome.write( filename, debugLogObject);	
		connectHome.emaCreateDotEndFile( filename, debugLogObject);

		EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_ROUTINE_EXIT, 
				EmaApiSymptomCodes.EMA_ROUTINE_EXIT_DESC, 
				9,
				APIVERSION,
				SAMPLE_COMPONENT+"::emaTransRegisterNode()", 
				"Return Code = "+ 0,
				debugLogObject);      

		return (0);
	}


	/*--------------------------------------------------------------------------*                                                       
	FUNCTION:		emaTransUnRegisterNode                                            
	DESCRIPTION:	Formats a provided connection record and optional list of 
                    events into an unregistration transaction file and writes it to disk.
	INPUTS:			[in] - filename   -  Name of the file to write.
					[in] - ident      -  The identity of the device issuing this file.           
					[in] - conn       -  Connection record
					[in] - eventList  -  List of events (may be null)
					[in] - debugLogObject - Logger used for tracing (may be null).
	OUTPUTS:		      				-  0 on success; errors are raised as EmaException.
	-------------------------------------------------------------------------*/
	public static int emaTransUnRegisterNode (String filename, EmaApiIdentifierType ident,  EmaApiConnectionType conn, List<EmaApiEventType> eventList, EmaApiLogType debugLogObject) throws EmaException 
	{
		EmaApiNode node;
		EmaApiConnectHome connectHome = null;
		EmaApiEventType event;

		final String APIVERSION="Java EMA API 1.1.0.14";	
		final String SAMPLE_COMPONENT="EmaApiTransactions";


		// ident, filename and conn must be non-null; eventList may be null, as for registration.
		if( ident == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransUnRegisterNode()", 
					"Null Identity passed",
					debugLogObject);
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null identity passed");
		}

		if( filename == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransUnRegisterNode()", 
					"Null filename passed",
					debugLogObject);
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null filename passed");
		}

		if( conn == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransUnRegisterNode()", 
					"Null connection passed",
					debugLogObject);      
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null connection passed");
		}


		EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, 
				EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE_DESC, 
				9,
				APIVERSION,
				SAMPLE_COMPONENT+"::emaTransUnRegisterNode()", 
				filename,
				debugLogObject);


		connectHome = new EmaApiConnectHome();

		/* Add in the device identifier and connection information to the record */
		node = connectHome.getNode();  
		if(node != null )
		{   
			node.setIdentifier(ident);
			node.setConnection(conn);
		}  

		/* Add in the provided event list */
		if( eventList != null )
		{
			for (int i = 0 ; i < eventList.size(); i++)
			{
				event = eventList.get(i);

				if(event != null )
				{
					connectHome.eventAdd(event, debugLogObject);
				}  
			}
		}

		/* Add Transaction type data */
		connectHome.addTransUnRegisteration();

		/* Write file and create external *.end file. */
		connectHome.write( filename, debugLogObject);	
		connectHome.emaCreateDotEndFile( filename, debugLogObject);

		EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_ROUTINE_EXIT, 
				EmaApiSymptomCodes.EMA_ROUTINE_EXIT_DESC, 
				9,
				APIVERSION,
				SAMPLE_COMPONENT+"::emaTransUnRegisterNode()", 
				"Return Code = "+ 0,
				debugLogObject);      

		return (0);
	}


	/*--------------------------------------------------------------------------*                                                       
	FUNCTION:		emaTransUpdateStatus                                            
	DESCRIPTION:	Formats a provided connection record and optional list of 
                    events into a status update transaction file and writes it to disk.
	INPUTS:			[in] - filename   -  Name of the file to write.
					[in] - ident      -  The identity of the device issuing this file.           
					[in] - conn       -  Connection record
					[in] - eventList  -  List of events (may be null)
					[in] - debugLogObject - Logger used for tracing (may be null).
	OUTPUTS:		      				-  0 on success; errors are raised as EmaException.
	-------------------------------------------------------------------------*/
	public static int emaTransUpdateStatus (String filename, EmaApiIdentifierType ident,  EmaApiConnectionType conn, List<EmaApiEventType> eventList, EmaApiLogType debugLogObject) throws EmaException

	{
		EmaApiNode node;
		EmaApiConnectHome connectHome = null;
		EmaApiEventType event;

		final String APIVERSION="Java EMA API 1.1.0.14";	
		final String SAMPLE_COMPONENT="EmaApiTransactions";


		if( ident == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransUpdateStatus()", 
					"Null Identity passed",
					debugLogObject);
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null identity passed");
		}

		if( filename == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransUpdateStatus()", 
					"Null filename passed",
					debugLogObject);      
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null filename passed");
		}

		if( conn == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION, 
					SAMPLE_COMPONENT+"::emaTransUpdateStatus()", 
					"Null connection passed",
					debugLogObject);      
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null connection passed");
		}

		EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, 
				EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE_DESC, 
				9,
				APIVERSION,
				SAMPLE_COMPONENT+"::emaTransUpdateStatus()", 
				filename,
				debugLogObject);

		connectHome = new EmaApiConnectHome();

		/* Add in the device identifier and connection information to the record */
		node = connectHome.getNode();  
		if(node != null )
		{   
			node.setIdentifier(ident);
			node.setConnection(conn);
		} 

		/* Add in the provided event list */
		if( eventList != null )
		{
			for (int i = 0 ; i < eventList.size(); i++)
			{
				event = eventList.get(i);

				if(event != null )
				{
					connectHome.eventAdd(event, debugLogObject);
				}  
			}
		}


		/* Add Transaction Type data */
		connectHome.addTransUpdateStatus();

		/* Write file and create external *.end file. */
		connectHome.write( filename, debugLogObject);	
		connectHome.emaCreateDotEndFile( filename, debugLogObject);

		EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_ROUTINE_EXIT, 
				EmaApiSymptomCodes.EMA_ROUTINE_EXIT_DESC, 
				9,
				APIVERSION,
				SAMPLE_COMPONENT+"::emaTransUpdateStatus()", 
				"Return Code = "+ 0,
				debugLogObject);      

		return (0);
	}


	/*--------------------------------------------------------------------------*                                                       
	FUNCTION:		emaTransEventAndRawData                                            
	DESCRIPTION:	Formats a provided connection record and list of events 
                    into a raw data transaction file, copies the listed raw data
                    files next to it and writes the transaction file to disk.
	INPUTS:			[in] - filename     -  Name of the file to write.
					[in] - ident        -  The identity of the device issuing this file.           
					[in] - conn         -  Connection record
					[in] - fileNameList -  List of raw data files to attach
					[in] - eventList    -  List of events
					[in] - debugLogObject - Logger used for tracing (may be null).
	OUTPUTS:		      				-  0 on success; errors are raised as EmaException.
	-------------------------------------------------------------------------*/
	public static int emaTransEventAndRawData(
			String filename, EmaApiIdentifierType ident,EmaApiConnectionType conn, List<EmaApiFilenameType> fileNameList,
			List<EmaApiEventType> eventList, EmaApiLogType debugLogObject)
                throws EmaException 
	{
		EmaApiConnectHome connectHome = null;
		String copySource;
		String copyDest;
		EmaApiNode node;
		EmaApiEventType event;
		EmaApiFilenameType fn;
		String mungedXmlFilename;
		int mungePointer;
		String fnBuffer;
		final String APIVERSION="Java EMA API 1.1.0.14";	
		final String SAMPLE_COMPONENT="EmaApiTransactions";


		if( ident == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransEventAndRawData()", 
					"Null Identity passed",
					debugLogObject);
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null identity passed");
		}

		if( filename == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransEventAndRawData()", 
					"Null filename passed",
					debugLogObject);
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null filename passed");
		}

		if( conn == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransEventAndRawData()", 
					"Null connection passed",
					debugLogObject);      
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null connection passed");
		}

		if( eventList == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransEventAndRawData()", 
					"Null event list passed",
					debugLogObject); 
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null event list passed");
		}

		// In addition to the alert checks, fileNameList must be non-null. An empty list passes,
		// and the transaction is written with no external files.
		if( fileNameList == null ) {
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_NULL_PTR, 
					EmaApiSymptomCodes.EMA_NULL_PTR_DESC, 
					5,
					APIVERSION,
					SAMPLE_COMPONENT+"::emaTransEventAndRawData()", 
					"Null filename list passed",
					debugLogObject);
            throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null filename list passed");
		}



		EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE, 
				EmaApiSymptomCodes.EMA_ROUTINE_ENTRANCE_DESC, 
				9,
				APIVERSION,
				SAMPLE_COMPONENT+"::emaTransEventAndRawData()", 
				filename,
				debugLogObject);

		connectHome = new EmaApiConnectHome();

		/* Add in the device identifier and connection information to the record */
		node = connectHome.getNode();  
		if(node != null )
		{   
			node.setIdentifier(ident);
			node.setConnection(conn);
		}

		/* Add in the provided event list */
		for (int i = 0 ; i < eventList.size(); i++)
		{
			event = eventList.get(i);

			if(event != null )
			{
				connectHome.eventAdd(event, debugLogObject);
			}  
		}

		/* Raw data files are named after the xml filename's basename */
		/* followed by an underscore and the target file name          */

		fnBuffer = new String(filename);
		// lastIndexOf finds the extension's '.', so a '.' in a folder name is kept, and the
		// extension is dropped. For "RSC_app_x.xml" and a target "log.txt", the prefix becomes
		// "RSC_app_x_" and the copy is named "RSC_app_x_log.txt".
		mungePointer = fnBuffer.lastIndexOf('.');

		// With no '.', the filename is used whole and no underscore is added: "report" and
		// "log.txt" give "reportlog.txt".
		if (mungePointer != -1)
		{
        	fnBuffer = fnBuffer.substring(0, mungePointer);

			fnBuffer += "_";
		}


		for (int i = 0 ; i < fileNameList.size(); i++)
		{    
            fn = fileNameList.get(i);
		    // The prefix keeps any directory part of filename, so the copies land beside the
		    // transaction file. A relative filename puts them under the working directory.
		    mungedXmlFilename = fnBuffer + fn.getTargetFileName();
			// The name is added to the record before the copy is tried; a failed copy ends the
			// transaction before anything is written.
			connectHome.addExternalFile(mungedXmlFilename);
			copySource = fn.getQualifiedFileName();
			copyDest =   mungedXmlFilename;

			// This log names EmaApiConnectHome::AddFileRawData() as its location, not this method,
			// so these lines are filed under that name.
			EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_GENERAL_INFO,
					EmaApiSymptomCodes.EMA_GENERAL_INFO_DESC, 
					10,
					APIVERSION,
					"EmaApiConnectHome::AddFileRawData()", 
					"Copy source: " + copySource + " Copy dest: " + copyDest,
					debugLogObject);


			// A failed copy is printed, the message to standard output and the stack trace to
			// standard error, and thrown as code 131, so no transaction or *.end file is created.
			try
			{
				// Two entries with the same target name map to the same destination. The later
				// copy overwrites the earlier one, and addExternalFile is called for both.
				EmaApiUtils.copy(new File(copySource), new File(copyDest));
			}
			catch(Exception e)
			{
				System.out.println("Exception while copying external file");
				e.printStackTrace();
				throw new EmaException(EmaApiSymptomCodes.EMA_FILE_IO_ERROR, e.getMessage());
			}

		}

		/* Add Transaction type data */
		connectHome.addTransFileRawData();

		/* Write file and create external *.end file. */
		connectHome.write( filename, debugLogObject);	
		connectHome.emaCreateDotEndFile( filename, debugLogObject);


		EmaApiUtils.emaLog( EmaApiSymptomCodes.EMA_ROUTINE_EXIT, 
				EmaApiSymptomCodes.EMA_ROUTINE_EXIT_DESC, 
				9,
				APIVERSION,
				SAMPLE_COMPONENT+"::emaTransEventAndRawData()", 
				"Return Code = "+ 0,
				debugLogObject);

		return (0);
	}
}

package com.emc.ema;

/*
 * Symptom codes and their descriptions used by the EMA api when logging
 * and when raising EmaException.
 */
public class EmaApiSymptomCodes    
{
	/**
	 * Each code is EMA_SYMPTOM_CODE_BASE plus a fixed offset, so this range runs from 101 for
	 * EMA_XML_PARSE_TAG_NOT_FOUND to 133 for EMA_METHOD_NOTUSED_ERROR. Offsets must stay below
	 * 100, or a code would reach 200 and collide with the debug range below.
	 */
	public static final int EMA_SYMPTOM_CODE_BASE= 100;				/*! Base starting point for error codes */
	/**
	 * These are compile-time constants, so classes that use them carry the number itself. A
	 * changed base or offset takes effect elsewhere only after those classes are rebuilt, and
	 * numbers already in logs keep their old meaning.
	 */
	public static final int EMA_XML_PARSE_TAG_NOT_FOUND= EMA_SYMPTOM_CODE_BASE+ 1;	/*! XML Tag was not found in file */
	public static final int EMA_CALLOC_FAILURE= EMA_SYMPTOM_CODE_BASE+ 2;			/*! Calloc function failed */
	public static final int EMA_INADVERTENT_EOF= EMA_SYMPTOM_CODE_BASE+ 3;			/*! Inadvertent End of File */
	public static final int EMA_PIPE_IO_MODE_NOT_SUPPORTED= EMA_SYMPTOM_CODE_BASE+ 4;     /*! Pipe IO Mode not supported */
	public static final int EMA_EOF_REACHED= EMA_SYMPTOM_CODE_BASE+ 5;					/*! End of file was reached */
	public static final int EMA_FILE_OPEN_ERROR= EMA_SYMPTOM_CODE_BASE+ 6;				/*! File open failed */
	public static final int EMA_XML_VALUE_OR_TAG_NOT_FOUND= EMA_SYMPTOM_CODE_BASE+ 7;		/*! Could not find the value or tag in file */
	public static final int EMA_COULD_NOT_INIT_WINSOCK= EMA_SYMPTOM_CODE_BASE+ 8;			/*! Could not initialize Windows socket */
	/**
	 * EMA_NULL_PTR is 109. Every null-argument check in EmaApiTransactions logs and throws this
	 * code, and only the message text names which argument was null.
	 */
	public static final int EMA_NULL_PTR= EMA_SYMPTOM_CODE_BASE+ 9;						/*! Null pointer detected. */
	public static final int EMA_GET_FILE_TIMEOUT= EMA_SYMPTOM_CODE_BASE+ 10;				/*! Time out occurred on get file operation */
	public static final int EMA_COULD_NOT_CREATE_DIR= EMA_SYMPTOM_CODE_BASE+ 11;			/*! Could not create directory. */
	public static final int EMA_COULD_NOT_REMOVE_FILE= EMA_SYMPTOM_CODE_BASE+ 12;			/*! Could not remove file. */
	public static final int EMA_COULD_NOT_RENAME_FILE= EMA_SYMPTOM_CODE_BASE+ 13;			/*! Could not rename file */
	public static final int EMA_MANDITORY_CONFIG_PARAM_NOT_FOUND= EMA_SYMPTOM_CODE_BASE+ 14;	/*! Manditory config file param not found */
	public static final int EMA_STRING_OVERRUN= EMA_SYMPTOM_CODE_BASE+ 15;				/*! String overrun could occur */
	public static final int EMA_DATA_STRUCTURE_SIZE_MISMATCH= EMA_SYMPTOM_CODE_BASE+ 16;	/*! Data structure size mismatch */
	public static final int EMA_NULL_FILE_PTR= EMA_SYMPTOM_CODE_BASE+ 17;                  /*! Null file pointer */
	public static final int EMA_PROCESSING_MESSAGE= EMA_SYMPTOM_CODE_BASE+ 18;			/*! Processing the recieved message */
	public static final int EMA_PARAMETERS_PASSED= EMA_SYMPTOM_CODE_BASE+ 19;				/*! Process passed parameters */

	/**
	 * Offsets continue from 20 with no gap and no repeat. A new code takes the next unused offset,
	 * 34. Reusing an offset would give two names the same number, and a caller comparing
	 * getErrorCode against either one would match both.
	 */
	public static final int EMA_ARCHIVE_DIRECTORY_NOT_DETERMINED= EMA_SYMPTOM_CODE_BASE+ 20;	/*! Directory could not be determined. */
	public static final int EMA_ARCHIVE_NO_FILES_FOUND= EMA_SYMPTOM_CODE_BASE+ 21;				/*! No RSC files in passed directory. */
	public static final int EMA_ARCHIVE_FILE_FOUND= EMA_SYMPTOM_CODE_BASE+ 22;	/*! RSC file was found. */
	public static final int EMA_REMOVE_FILE= EMA_SYMPTOM_CODE_BASE+ 23;	/*! File removed. */
	public static final int EMA_REMOVE_DIRECTORY= EMA_SYMPTOM_CODE_BASE+ 24;	/*! Directory removed. */
	public static final int EMA_COULD_NOT_REMOVE_DIR= EMA_SYMPTOM_CODE_BASE+ 25;	/*! Could not remove directory. */
	public static final int EMA_DIR_NOT_FOUND= EMA_SYMPTOM_CODE_BASE+ 26;	/*! Directory was not found */
	public static final int EMA_PARAMETER_IS_NOT_DIR= EMA_SYMPTOM_CODE_BASE+ 27;	/*! Value is not a directory. */
	public static final int EMA_INVALID_ARGUMENT=EMA_SYMPTOM_CODE_BASE+ 28;	            /*! Argument value is invalid. */
	public static final int EMA_INVALID_ARGUMENT_LENGTH=EMA_SYMPTOM_CODE_BASE+ 29;	    /*! Argument length is invalid. */
	public static final int EMA_XML_BIND_ERROR= EMA_SYMPTOM_CODE_BASE+ 30;               /*! XML to file list bind error. */
	public static final int EMA_FILE_IO_ERROR=EMA_SYMPTOM_CODE_BASE+ 31;                 /*! File IO Error. */
	public static final int EMA_CONSTRUCTOR_ERROR=EMA_SYMPTOM_CODE_BASE+ 32;    /*! Error constructing object. */
	public static final int EMA_METHOD_NOTUSED_ERROR=EMA_SYMPTOM_CODE_BASE+ 33;    /*! Deprecated - do not use. */
	   
	/**
	 * Each description belongs to the code of the same name without the _DESC suffix. Nothing here
	 * links the two, so a new code needs its text added by hand. The two base constants have no
	 * description.
	 */
	public static final String EMA_XML_PARSE_TAG_NOT_FOUND_DESC= "XML Parse tag not found.";     
	public static final String EMA_CALLOC_FAILURE_DESC= "Calloc failure.";
	public static final String EMA_INADVERTENT_EOF_DESC= "Inadvertent End of file.";
	public static final String EMA_PIPE_IO_MODE_NOT_SUPPORTED_DESC= "Pipe IO mode not supported.";
	public static final String EMA_EOF_REACHED_DESC= "End of file reached.";
	public static final String EMA_FILE_OPEN_ERROR_DESC= "File open error.";
	public static final String EMA_XML_VALUE_OR_TAG_NOT_FOUND_DESC= "XML value or tag not found.";
	public static final String EMA_COULD_NOT_INIT_WINSOCK_DESC= "Could not initialize winsock.";
	public static final String EMA_NULL_PTR_DESC= "Null pointer.";
	public static final String EMA_GET_FILE_TIMEOUT_DESC= "Get file timeout.";
	public static final String EMA_COULD_NOT_CREATE_DIR_DESC= "Could not create directory.";
	public static final String EMA_COULD_NOT_REMOVE_FILE_DESC= "Could not remove file.";
	public static final String EMA_COULD_NOT_RENAME_FILE_DESC= "Could not rename file.";
	public static final String EMA_MANDITORY_CONFIG_PARAM_NOT_FOUND_DESC= "Manditory config file param not found.";
	public static final String EMA_STRING_OVERRUN_DESC= "String byte count overrun.";
	public static final String EMA_DATA_STRUCTURE_SIZE_MISMATCH_DESC= "Data structure size mismatch.";
	public static final String EMA_NULL_FILE_PTR_DESC= "Null file pointer.";
	public static final String EMA_PROCESSING_MESSAGE_DESC= "Process message.";
	public static final String EMA_PARAMETERS_PASSED_DESC= "Parameters passed.";
	public static final String EMA_ARCHIVE_DIRECTORY_NOT_DETERMINED_DESC = "Directory could not be determined.";     
	public static final String EMA_ARCHIVE_NO_FILES_FOUND_DESC = "No RSC files in passed directory.";
	public static final String EMA_ARCHIVE_FILE_FOUND_DESC = "File found.";	
	public static final String EMA_REMOVE_FILE_DESC = "File removed.";	
	public static final String EMA_REMOVE_DIRECTORY_DESC = "Directory removed.";	
	public static final String EMA_COULD_NOT_REMOVE_DIR_DESC = "Could not remove directory.";	
	public static final String EMA_DIR_NOT_FOUND_DESC = "Directory was not found.";	
	public static final String EMA_PARAMETER_IS_NOT_DIR_DESC = "Value is not a directory.";
	public static final String EMA_INVALID_ARGUMENT_DESC="Argument value is invalid";
	public static final String EMA_INVALID_ARGUMENT_LENGTH_DESC="Argument length is invalid";
	public static final String EMA_XML_BIND_ERROR_DESC="Internal XML Bind error. File List null";
	public static final String EMA_FILE_IO_ERROR_DESC="File IO Error";
	public static final String EMA_CONSTRUCTOR_ERROR_DESC="Error constructing object";
	public static final String EMA_METHOD_NOTUSED_ERROR_DESC="Method deprecated.";

/* Debug and internal informational messages */
    public static final int EMA_DEBUG_SYMPTOM_CODE_BASE= 200;			/* Base starting point for EMA_DEBUG error codes */
    /**
     * Debug and informational codes are EMA_DEBUG_SYMPTOM_CODE_BASE, 200, plus an offset: 201 for
     * EMA_ROUTINE_ENTRANCE through 222 for EMA_GENERAL_DEBUG. EmaApiTransactions logs 201 and 202
     * around each transaction routine and 220 for each raw data file copy.
     */
    public static final int EMA_ROUTINE_ENTRANCE= EMA_DEBUG_SYMPTOM_CODE_BASE + 1;			/* Routine Entrance. */
    public static final int EMA_ROUTINE_EXIT= EMA_DEBUG_SYMPTOM_CODE_BASE + 2;			/* Routine Exit. */
    public static final int EMA_DEBUG_MODE= EMA_DEBUG_SYMPTOM_CODE_BASE + 3;				/* Debug mode. */
    public static final int EMA_IP_DETERMINED= EMA_DEBUG_SYMPTOM_CODE_BASE + 4;			/* IP Determined. */
    public static final int EMA_ERR_OPENING_INI_FILE= EMA_DEBUG_SYMPTOM_CODE_BASE + 5;			/* Could not open .ini/config file */
    public static final int EMA_TRANSACTION_FILE_FOUND= EMA_DEBUG_SYMPTOM_CODE_BASE + 6;	/* Transaction file found. */
    public static final int EMA_TRANSACTION_TYPE_FOUND= EMA_DEBUG_SYMPTOM_CODE_BASE + 7;	/* Transaction Type found. */
    public static final int EMA_FILE_COPY_SUCCESS= EMA_DEBUG_SYMPTOM_CODE_BASE + 8;		/* Successful file copy. */
    public static final int EMA_FILE_RENAME_SUCCESS= EMA_DEBUG_SYMPTOM_CODE_BASE + 9;		/* Successful file rename. */
    public static final int EMA_CONFIG_FILE_PARAMETER_FOUND= EMA_DEBUG_SYMPTOM_CODE_BASE + 10;	/* Config file parameter found. */
    public static final int EMA_RE_READING_INI_FILE= EMA_DEBUG_SYMPTOM_CODE_BASE + 11;		/* Re-reading .ini/config file. */
    public static final int EMA_LOG_INI_FILE_PARAMS_FILE= EMA_DEBUG_SYMPTOM_CODE_BASE + 12;	/* Config parameters passed in. */
    public static final int EMA_CONNECTION_ADDED= EMA_DEBUG_SYMPTOM_CODE_BASE + 13;		/* Adding a transport connection record. */
    public static final int EMA_CONNECTION_DELETED= EMA_DEBUG_SYMPTOM_CODE_BASE + 14;		/* Deleting a transport connection record. */
    public static final int EMA_CONFIG_FILE_PARAMETER_CHANGED= EMA_DEBUG_SYMPTOM_CODE_BASE + 15;	/* Config file parameter changed. */
    public static final int EMA_CONFIG_FILE_PARAMETER_DEFAULT= EMA_DEBUG_SYMPTOM_CODE_BASE + 16;	/* Default config parameter value. */
    /**
     * The range alone does not separate errors from status. 217 here names an error, while 118,
     * 119 and 122 to 124 in the lower range report normal progress.
     */
    public static final int EMA_GENERAL_ERROR= EMA_DEBUG_SYMPTOM_CODE_BASE + 17;			/* Error. */
    public static final int EMA_THREAD_ENTRANCE= EMA_DEBUG_SYMPTOM_CODE_BASE + 18;		/* Thread Entrance. */
    public static final int EMA_THREAD_EXIT= EMA_DEBUG_SYMPTOM_CODE_BASE + 19;			/* Thread Exit. */
    public static final int EMA_GENERAL_INFO= EMA_DEBUG_SYMPTOM_CODE_BASE + 20;			/* Info. */
    public static final int EMA_GENERAL_WARN= EMA_DEBUG_SYMPTOM_CODE_BASE + 21;			/* Warn. */
    public static final int EMA_GENERAL_DEBUG= EMA_DEBUG_SYMPTOM_CODE_BASE + 22;			/* Debug. */

/* EMA Debug Messages */
    public static final String  EMA_ROUTINE_ENTRANCE_DESC= "Routine Entrance." ;
    /**
     * These texts are passed to EmaApiUtils.emaLog as errorDesc next to their code. Rewording one
     * changes log output only, never the number a caller tests.
     */
    public static final String  EMA_ROUTINE_EXIT_DESC= "Routine Exit.";
    public static final String  EMA_DEBUG_MODE_DESC= "Debug mode." ;
    public static final String  EMA_IP_DETERMINED_DESC= "IP Determined." ;
    public static final String  EMA_ERR_OPENING_INI_FILE_DESC= "Could not open .ini/config file." ; 
    public static final String  EMA_TRANSACTION_FILE_FOUND_DESC= "Transaction file found.";
    public static final String  EMA_TRANSACTION_TYPE_FOUND_DESC= "Transaction type found.";
    public static final String  EMA_FILE_COPY_SUCCESS_DESC= "Successful file copy." ;
    public static final String  EMA_FILE_RENAME_SUCCESS_DESC= "Successful file rename." ;
    public static final String  EMA_CONFIG_FILE_PARAMETER_FOUND_DESC= "Config file parameter found." ;
    public static final String  EMA_RE_READING_INI_FILE_DESC= "Re-reading .ini/config file." ; 
    public static final String  EMA_LOG_INI_FILE_PARAMS_FILE_DESC= "Config parameters passed in.";
    public static final String  EMA_CONNECTION_ADDED_DESC= "Adding a transport connection record.";
    public static final String  EMA_CONNECTION_DELETED_DESC= "Deleting a transport connection record.";
    public static final String  EMA_CONFIG_FILE_PARAMETER_CHANGED_DESC= "Config file parameter changed.";
    public static final String  EMA_CONFIG_FILE_PARAMETER_DEFAULT_DESC= "Default config parameter value.";
    public static final String  EMA_GENERAL_ERROR_DESC= "Error.";
    public static final String  EMA_THREAD_ENTRANCE_DESC= "Thread Entrance.";
    public static final String  EMA_THREAD_EXIT_DESC= "Thread Exit.";
    public static final String  EMA_GENERAL_INFO_DESC= "Info.";	
    public static final String  EMA_GENERAL_WARN_DESC= "Warn.";	
    public static final String  EMA_GENERAL_DEBUG_DESC= "Debug.";


}

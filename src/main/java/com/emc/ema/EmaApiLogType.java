/*
 * Holds logging settings with defaults and appends formatted entries to a text file. writeLog
 * reads the level, directory and file name set through the setters, drops entries filtered out by
 * severity, and appends one timestamped line per accepted call to directory/filename. It returns
 * the code it was given in every case, so a caller can log and return a status in one expression.
 */
package com.emc.ema;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EmaApiLogType 
{	
	/**
	 * Severity threshold: writeLog writes entries whose severity is at most this value, and the
	 * value 1 suppresses all writes.
	 */
	private int 		logLevel = 10;
	private int			asciiLogFormat = 1;
	private int 		logFormat = 1;
	private int 		logMaxSize = 10000;
	private int			logNumofArchiveFiles = 10;
	/**
	 * Joined with logToDirectory and a "/" to form the log path in writeLog.
	 */
	private String		logToFilename = "ConnectEMCJava.log";
	private String 		logToDirectory = "./";

	private static final String reservedString1 = null;
	private static final String reservedString2 = null;
	
	public EmaApiLogType()
	{
	}
	
	public EmaApiLogType( int ei_ul_log_size, 
			int ei_ul_log_level,
			int ei_ul_ascii_log_format, 
			int ei_ul_log_format, 
			int ei_ul_log_max_size, 
			int ei_ul_log_num_of_archive_files, 
			String ei_pc_log_to_filename,
			String ei_pc_log_to_directory
	)
	{
		setLogSize( ei_ul_log_size );
		setLogLevel( ei_ul_log_level );
		setASCIILogFormat( ei_ul_ascii_log_format );
		setLogFormat( ei_ul_log_format );
		setLogMaxSize( ei_ul_log_max_size );
		setLogNumofArchiveFiles( ei_ul_log_num_of_archive_files );
		setLogToFilename( ei_pc_log_to_filename );
		setLogToDirectory( ei_pc_log_to_directory );

	}
	
	public void setLogSize( int logSize )
	{
	}
	public void setLogLevel( int logLevel )
	{
		this.logLevel = logLevel; 
	}
	public void setASCIILogFormat( int asciiLogFormat )
	{ 
		this.asciiLogFormat = asciiLogFormat;
	}
	
	public void setLogFormat( int logFormat )
	{ 
		this.logFormat = logFormat;
	}

	public void setLogMaxSize( int logMaxSize )
	{ 
		this.logMaxSize = logMaxSize;
	}

	public void setLogNumofArchiveFiles( int logNumofArchiveFiles )
	{ 
		this.logNumofArchiveFiles = logNumofArchiveFiles;
	}

	public void setLogToFilename( String logToFilename )
	{ 
		this.logToFilename = logToFilename;
	}

	public void setLogToDirectory( String logToDirectory )
	{ 
		this.logToDirectory = logToDirectory;
	}
	
	public void getLogSize( int logSize )
	{
	}
	
	public int getLogLevel(  )
	{
		return logLevel; 
	}

	public int getASCIILogFormat(  )
	{
		return asciiLogFormat; 
	}
	
	public int getLogFormat(  )
	{ 
		return logFormat;
	}

	public int getLogMaxSize(  )
	{ 
		return logMaxSize;
	}

	public int getLogNumofArchiveFiles(  )
	{ 
		return logNumofArchiveFiles;
	}

	public String getLogToFilename(  )
	{ 
		return logToFilename;
	}

	public String getLogToDirectory(  )
	{ 
		return logToDirectory;
	}

	/**
	 * Every text argument must be non-null, or the call returns without writing. Example with the
	 * default level 10: severity 3 is written and severity 11 is skipped. severity is also used as
	 * an index into EmaApiEventType.severity_strings, so it must be a valid index there.
	 */
	final int writeLog(   int code, String source, int severity, String category,
			String module, String message )
	{
		String logString = new String ( );
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");

		if( source	== null )
		{
			return code;
		}

		if( category	== null )
		{
			return code;
		}

		if( module	== null )
		{
			return code;
		}

		if( message	== null )
		{
			return code;
		}

		if( logToFilename == null )
		{
			return code;
		}

		if( logLevel == 1 )
		{
			return code;
		}

		if( severity	> logLevel )
		{
			return code;
		}

		// Builds the line "yyyy-MM-dd-HH:mm:ss code SEVERITY category module source message", with
		// single spaces between fields and a trailing newline.
		Date now = new Date();
		logString = logString + sdf.format(now);
		logString = logString + " ";
		logString = logString + code;
		logString = logString + " ";
		logString = logString + EmaApiEventType.severity_strings[severity];
		logString = logString + " ";
		logString = logString + category;
		logString = logString + " ";
		logString = logString + module;
		logString = logString + " ";
		logString = logString + source;
		logString = logString + " ";
		logString = logString + message;
		logString = logString + '\n';

		asciiLogFormat = 12853;

		logFormat = 0;

		if( logMaxSize == 0 )
		{
			logMaxSize	= 0;
		}

		if( logNumofArchiveFiles == 0 )
		{
			logNumofArchiveFiles	= 0;
		}

		// An empty or missing directory means the current directory.
		if( logToDirectory == null || logToDirectory.compareTo ("") == 0 )
		{
			logToDirectory = ".";
		}

		if( logToFilename.compareTo ("")   == 0 )
		{
			logToFilename = null;
		}
		String path = new String ( logToDirectory + "/" + logToFilename);


		try {

			// Append the entry at the end of the log file
			File file = new File(path);
			RandomAccessFile raf;
			// "rw" mode creates the file when it is absent, and seeking to its current length
			// makes each write an append rather than an overwrite.
			raf = new RandomAccessFile( file, "rw");
			try {
				raf.seek(file.length());
				// writeBytes keeps only the low eight bits of each char, so characters outside
				// Latin-1 are not stored as written.
				raf.writeBytes(logString);
			} finally {
				// Closing in finally releases the file handle even when the seek or the write
				// throws.
				raf.close();
			}

		} catch (IOException e) {
			// I/O failures are printed rather than thrown, so the caller still receives code.
			System.out.println( "IOException:" );
			e.printStackTrace();
		}

		return code;
	}

	
}

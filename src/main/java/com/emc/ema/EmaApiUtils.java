package com.emc.ema;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * Helper functions of the EMA api: file name generation, file copy and logging.
 */
public class EmaApiUtils
{	
	/*--------------------------------------------------------------------------*                                                       
	FUNCTION:		emaGenerateFilename                                            
	DESCRIPTION:	Constructs a file name that is a concatenation of application
                    information and a timestamp value in the format "MMddyy_hhmmssSSS"
	INPUTS:			[in] - appName          - Name of the calling application     
    OUTPUTS:        [out]                   - String containing the filename.              
	-------------------------------------------------------------------------*/
	public static String emaGenerateFilename (String appName)
	{
		SimpleDateFormat formatter;
	    Date currentDate;
		String fileName;
		
		currentDate = new Date();
		// hh is the 1 to 12 hour of day. App name "app" gives "RSC_app_", then a 16-character
		// stamp, then ".xml"; a null appName gives "RSC_null_".
		formatter = new SimpleDateFormat("MMddyy_hhmmssSSS");
		fileName ="RSC_"+appName+"_"+formatter.format(currentDate) + ".xml";
		
		return (fileName);
	}
	
	
	public static void copy( File source , File target ) throws IOException
    {
      try (InputStream in = new FileInputStream( source );
           OutputStream out = new FileOutputStream( target )) {

        byte[] buf = new byte[1024];
        int len;

        // read returns -1 at end of input, which ends the loop. FileOutputStream has already
        // truncated any existing target.
        while( (len = in.read( buf ) ) > 0 ) {
          out.write( buf, 0, len );
        }
      }
    }
	
	
	public static int emaLog( int errorCode, String errorDesc, int severity, String clientName, String clientLocation, String timestamp, EmaApiLogType debugLogObject )
	{
		// With no logger, nothing is logged and errorCode comes back unchanged. Otherwise the
		// logger's own return value is passed on.
		if( null == debugLogObject )
		{
			return( errorCode );
		}
		else
		{
			return ( debugLogObject.writeLog(errorCode, errorDesc, severity,clientName ,clientLocation, timestamp) );
		}
	}   
}

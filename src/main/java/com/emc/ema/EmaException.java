package com.emc.ema;

/**
 * The EmaException is a custom exception for handling internal exceptions.
 * The exception passes in an internal EMA error code and the description.
 * The error code can be returned to the calling application via the standard
 * "getErrorCode" call.
 */


public class EmaException extends Exception
{
    /**
     * The only constructor always sets this, so 0 is seen only when a caller passes 0.
     */
    private int errorCode = 0;
    
    /**
     * Constructor for the EmaException.
     * 
     * @param code - Optional error code for the exception.
     *               Use the error codes in the 'EmaApiSymptomCodes' class.
     * @param error - Optional description of the error.
     *                May be null.
     */
    public EmaException( int code, String error )
    {
        // error may be null, in which case getMessage returns null.
        super( error );
        
        errorCode = code;
    }
    
    /**
     * Returns the internal error code.
     * 
     * @return - Error code.
     */
    public int getErrorCode()
    {
        return( errorCode );
    }
}

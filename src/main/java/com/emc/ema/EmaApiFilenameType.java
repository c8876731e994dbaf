/*
 * Mutable holder of two file names and two int values, exposed through plain getters and setters
 * with no checks. Null names and any int, negative included, are stored as given. Until set, both
 * names are null and both ints are 0.
 */
package com.emc.ema;

public class EmaApiFilenameType
{
    protected String _qualifiedFilename;
    protected String _targetFilename;
    protected int _fileSize;
    protected int _fileType;

    public String getQualifiedFileName()
    {
        return(_qualifiedFilename);
    }

    public void setQualifiedFileName(String filename)
    {
        _qualifiedFilename = filename;
    }

    public String getTargetFileName()
    {
        return(_targetFilename);
    }

    public void setTargetFileName(String filename)
    {
        _targetFilename = filename;
    }

    public int getFileSize()
    {
        return(_fileSize);
    }

    public void setFileSize(int filesize)
    {
        _fileSize = filesize;
    }

    public int getFileType()
    {
        return(_fileType);
    }

    public void setFileType(int filetype)
    {
        _fileType = filetype;
    }
}

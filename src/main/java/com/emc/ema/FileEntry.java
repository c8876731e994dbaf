/*
 * Mutable holder of a file's path, size cap, text and completeness.
 */
package com.emc.ema;

class FileEntry
{
	public String content;
	public String fileName;
	public int maxSize;
	public boolean complete;

	FileEntry()
	{
		content = null;
		fileName = "";
		maxSize = 0;
		complete = false;
	}
}

/*
 * Public mutable holder that groups an EmaApiFileIOType value with three int fields.
 */
package com.emc.ema;

public class EmaApiIOType
{
	public EmaApiFileIOType fileIO;
	public int				IOSize;
	public int	mode;
	public int				reserved;
	
}

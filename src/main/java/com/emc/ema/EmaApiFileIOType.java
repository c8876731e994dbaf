/*
 * Holds six public fields and no methods; unset strings are null, ints 0.
 */
package com.emc.ema;

public class EmaApiFileIOType {
    public String name;
    public int fileIOSize;
    public String openMode;
    public String temp;
    public int file_format;
    public int reserved;
}

/*
 * Wraps a ConnectConfig with a removal flag that starts false and can only be set true, never
 * cleared here. The record link starts null, and this class never assigns it anything else.
 */
package com.emc.ema;

import com.emc.ema.config.objects.ConnectConfig;

public class EmaApiConnectionRecord
{
    ConnectConfig config;
    EmaApiConnectionRecord record;
    private boolean removed;
    
    public EmaApiConnectionRecord(ConnectConfig config)
    {
	this.removed = false;
	this.record = null;
	this.config = config;
    }

    public ConnectConfig getConfig()
    {
	return config;
    }

    public EmaApiConnectionRecord getRecord()
    {
	return record;
    }

    public void setRemoved()
    {
	this.removed = true;
    }

    public boolean isRemoved()
    {
	return removed;
    }


}

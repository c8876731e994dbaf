/*
 * Builds the CemcHome payload for one FileEvent. Host and platform details come from the local
 * machine and system properties, and the vendor, device type and version strings are fixed. It
 * adds the event's software id, one event with a fixed symptom code, and the event's file path as
 * the only external resource. ConnectEmcApiManager reads these fields when it writes the file.
 */
package com.emc.brs.eventservice.connectemc;

import com.emc.brs.eventservice.api.messages.nsrd.FileEvent;
import com.emc.brs.eventservice.connectemc.messages.CemcEvent;
import com.emc.brs.eventservice.connectemc.messages.CemcHome;

import java.net.InetAddress;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageConverter
{
    private final Logger logger = LoggerFactory.getLogger(MessageConverter.class);

    public CemcHome toCemcHome(FileEvent ev)
    {
        CemcHome ret = new CemcHome();
        populateValues(ret);
        ret.setSoftwareId(ev.getClpSwid());
        CemcEvent cemcEv = convertEvent(ev);

        ArrayList<CemcEvent> cemcEvents = new ArrayList<CemcEvent>();
        cemcEvents.add(cemcEv);
        
        ret.setEventList(cemcEvents);

        ArrayList<String> filePaths = new ArrayList<String>();

        // The file path becomes the only attachment. ConnectEmcApiManager skips it at write time
        // if the file no longer exists.
        filePaths.add(ev.getFilePath());
        
        ret.setExternalResourceList(filePaths);
        
        return ret;
    }

    private void populateValues(CemcHome ret)
    {
        try{
            // InetAddress.toString() gives the host name and the address joined by a slash. If the
            // host cannot be resolved, the site name stays unset and the failure is only logged.
            ret.setSiteName(InetAddress.getLocalHost().toString());
        }catch (Exception e){
            logger.error("Setting site name", e);
        }

        ret.setVendor("EMC");
        ret.setDeviceType("NetWorker");
        ret.setPlatform(System.getProperty("os.arch"));
        ret.setOs(System.getProperty("os.name"));
        ret.setOsVersion(System.getProperty("os.version"));
        ret.setuCodeVer("8.5.0");
    }

    private CemcEvent convertEvent(FileEvent ev)
    {
        CemcEvent ret = new CemcEvent();
        ret.setSymptomCode("NetWorker_Status");
        
        
        return ret;
    }

}

/*
 * Writes an event file through the ema library. writeOutput makes sure the poll and log
 * directories exist and fills an identifier from the CemcHome. It then attaches the external
 * resource files that exist, writes the file, and finally writes its end file. When no path is
 * given, the file name is generated in the poll folder from the host's MAC address. Both
 * writeOutput methods are synchronized on the instance, so writes through one manager never
 * overlap.
 */
package com.emc.brs.eventservice.connectemc;

import com.emc.brs.eventservice.api.exception.EventServiceException;
import com.emc.brs.eventservice.connectemc.messages.CemcHome;
import com.emc.ema.EmaApiConnectHome;
import com.emc.ema.EmaApiFilenameType;
import com.emc.ema.EmaApiIdentifierType;
import com.emc.ema.EmaApiLogType;
import com.emc.ema.EmaApiUtils;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
/**
 * Wrapper for ConnectEmc emaWrite method
 */
public class ConnectEmcApiManager
{
    private static final Logger logger = LoggerFactory.getLogger(ConnectEmcApiManager.class);

    /**
     * Set as the connection's application name on every write.
     */
    private String channelName = "poll";
    private AlertFileNameGenerator alertFileNameGenerator = new AlertFileNameGenerator();
    /**
     * Spring injects this from connectemc.poll.location. The initializer, built from the
     * EVENTSERVICE_HOME environment variable, is the value only when the class is constructed
     * outside Spring.
     */
    @Value(value = "${connectemc.poll.location}")
    private String pollFolder = System.getenv("EVENTSERVICE_HOME") + File.separator + "opt" + File.separator + "connectemc" + File.separator + "poll";

    @Value(value = "${connectemc.log.location}")
    private String logFolder = System.getenv("EVENTSERVICE_HOME") + File.separator + "var" + File.separator + "log";

    public void setLogFolder(String logFolder)
    {
        this.logFolder = logFolder;
    }

    /**
     * Returns outputFilePath once the file and its end file are written. A blank path throws
     * IllegalArgumentException. Every later failure, including directory problems, is wrapped in
     * EventServiceException.
     */
    public synchronized String writeOutput(CemcHome cemcObject, String outputFilePath) throws EventServiceException
    {
        String ret = null;
        Preconditions.checkArgument(StringUtils.isNotBlank(outputFilePath), "output file path is null.");
        try{

            // The directories are checked on every call, so a deleted poll or log folder is
            // recreated before the library writes into it.
            setupDirectories();
            EmaApiConnectHome api = new EmaApiConnectHome();
            EmaApiLogType log = new EmaApiLogType();
            log.setLogToDirectory(logFolder);
            EmaApiIdentifierType identifier = new EmaApiIdentifierType();
            populateIdentifiers(identifier, cemcObject);

            // Failures setting the application name or the identifier are only logged, so the file
            // is still written with whatever values were accepted.
            try{
                api.getNode().getConnection().setAppName(channelName);
            } catch (Exception e){
                logger.error("Setting get app name", e);
            }

            try{
                api.getNode().setIdentifier(identifier);
            } catch (Exception e){
                logger.error("Setting identifier obj", e);
            }
            
            // Attachments are registered before write. Files that do not exist are dropped rather
            // than reported as errors.
            api.addFileRawData(outputFilePath, getAttachedCemcFileNames(cemcObject.getExternalResourceList()),log);

            api.write(outputFilePath, log);
            // The end file comes only after write returns. If write throws, no end file is
            // created.
            api.emaCreateDotEndFile(outputFilePath, log);
            ret = outputFilePath;
            logger.debug("ConnectEMC file created: " + outputFilePath);
            logger.debug("ConnectEMC log file under: " + logFolder);
        }catch (Exception ex){
            throw new EventServiceException("Failed to write ConnectEMC file.", ex);
        }

        return ret;
    }

    /**
     * Each field is set in its own try, so a rejected value does not stop the remaining fields
     * from being set.
     */
    private void populateIdentifiers(EmaApiIdentifierType identifier, CemcHome cemcObject)
    {
        try{
            identifier.setSiteName(cemcObject.getSiteName());
        } catch (Exception e){
            logger.error("Setting site name", e);
        }

        try{
            identifier.setVendor(cemcObject.getVendor());
        } catch (Exception e){
            logger.error("Setting vendor", e);
        }

        try{
            identifier.setDeviceType(cemcObject.getDeviceType());
        } catch (Exception e){
            logger.error("Setting device type", e);
        }

        try{
            identifier.setPlatform(cemcObject.getPlatform());
        } catch (Exception e){
            logger.error("Setting OS arch", e);
        }

        try{
            identifier.setOS(cemcObject.getOs());
        } catch (Exception e){
            logger.error("Setting OS name", e);
        }

        try{
            identifier.setOSVER(cemcObject.getOsVersion());
        } catch (Exception e){
            logger.error("Setting OS version", e);
        }

        try{
            identifier.setUcodeVer(cemcObject.getuCodeVer());
        } catch (Exception e){
            logger.error("Setting NW version", e);
        }

        try{
            identifier.setSerialNumber(cemcObject.getSoftwareId());
        } catch (Exception e){
            logger.error("Setting NW version", e);
        }
    }

    private void setupDirectories()
            throws IOException
    {
        validateDirectory(pollFolder);
        validateDirectory(logFolder);
    }

    /**
     * A null path fails the checkNotNull precondition with NullPointerException. An existing path
     * that is not a directory aborts with IOException. A missing path is created together with its
     * parent folders.
     */
    private void validateDirectory(String dir)
            throws IOException
    {
        Preconditions.checkNotNull(dir, "Direcotory is null, please defined.");
        File f = new File(dir);
        if (f.exists()){
            if (!f.isDirectory()){
                logger.error("Direcotry " + dir + " is not a direcotry, the connectemc cannot be created later on.");
                throw new IOException(dir + " is not a directory.");
            } else{
                logger.debug("Directory " + dir + " is healthy.");
            }
        } else{
            logger.warn("This should not be happend in production env.  ConnectEMC process should have created the directory: " + dir);
            FileUtils.forceMkdir(f);
        }
    }

    /**
     * Generates a file name in the poll folder and delegates to the other writeOutput. Both
     * methods lock the same monitor, and Java monitors are re-entrant, so the nested call does not
     * block.
     */
    public synchronized String writeOutput(CemcHome cemcObject) throws EventServiceException
    {
        
        String alertFilename = generateAlertFileName();
        return writeOutput(cemcObject, alertFilename);
    }

    /**
     * Keeps only the paths that exist, each with its canonical path as the source and its bare
     * file name as the target. A null list gives an empty result.
     */
    private List<EmaApiFilenameType> getAttachedCemcFileNames(ArrayList<String> fileNames) throws IOException    
    {
        List<EmaApiFilenameType> ret = new ArrayList<EmaApiFilenameType>();
        if (fileNames != null){
            for(String fn : fileNames){
                File file = new File(fn);
                if (file.exists()){
                    EmaApiFilenameType fileApi = new EmaApiFilenameType();
                    try{
                        fileApi.setQualifiedFileName(file.getCanonicalPath());
                        fileApi.setTargetFileName(file.getName());
                        ret.add(fileApi);
                    } catch (IOException e){
                        logger.warn("Skipped missing resource file: " + fn);
                    }
                }else{
                    logger.warn("Skipped non-existing file: {}", fn);
                }
            }
        }

        return ret;
    }

    /**
     * The path is the poll folder plus the system id, passed first through
     * EmaApiUtils.emaGenerateFilename and then through mimicEMCFileName.
     */
    private String generateAlertFileName()
    {
        return pollFolder + File.separator + alertFileNameGenerator.mimicEMCFileName(EmaApiUtils.emaGenerateFilename(getWindowsCompatibleSystemID(getSystemId())));
    }

    /**
     * Removes characters that cannot appear in a file name. For example, a@b:c becomes a-bc, while
     * a dash-separated MAC id passes through unchanged.
     */
    private String getWindowsCompatibleSystemID(String systemid)
    {
        systemid = systemid.replace('@', '-');
        systemid = systemid.replaceAll(":", "");
        return systemid;
    }

    /**
     * Uses the MAC address of the network interface that holds the local host address. If
     * resolution fails, or there is no interface or no hardware address, the result is
     * unknown_site.
     */
    private String getSystemId()
    {
        String ret = "unknown_site";

        try{
            
            InetAddress ip = InetAddress.getLocalHost();
            NetworkInterface network = NetworkInterface.getByInetAddress(ip);

            if (network == null){
                return "unknown_site";
            }
            
            byte[] mac = network.getHardwareAddress();
            StringBuilder sb = new StringBuilder();
            if (mac != null){
                for(int i = 0; i < mac.length; i++){
                    // A dash follows every pair except the last. For example, the bytes 0x00, 0x1A
                    // and 0xFF give 00-1A-FF, and negative bytes print as their unsigned hex
                    // value.
                    sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
                }
                ret = sb.toString();
            }
        } catch (Exception e){
            logger.debug("Failed to obtain system id.",e);
        }
        
        return ret;
    }

    public void setChannelName(String channelName)
    {
        this.channelName = channelName;
    }

    public void setPollFolder(String file)
    {
        this.pollFolder = file;
    }
}

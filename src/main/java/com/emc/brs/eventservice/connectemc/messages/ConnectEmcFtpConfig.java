/*
 * Holds FTP transport settings on top of the shared ConnectEMC ones. Its constructor leaves the
 * shared fields null except description and encryption. Every FTP field is a string that defaults
 * to empty, apart from the port. None of these fields enter the inherited equals or hashCode, so
 * two FTP configurations that differ only in host or credentials compare equal.
 */
package com.emc.brs.eventservice.connectemc.messages;

import java.io.Serializable;

/**
 * ConnectEMC FTP configuration.
 *
 */
public class ConnectEmcFtpConfig
    extends AbstractConnectEmcConfig
    implements Serializable{

    private static final long serialVersionUID = 109249616531003566L;

    private String ipAddress = "";
    private String username = "";
    private String password = "";
    private String fepFolder = "";
    /**
     * The port is kept as text with default "21" and is never parsed or range-checked here.
     */
    private String ftpPort = "21";
    private String mode = "";

    /**
     * Fixes description to "FTP Transport" and encryption to "yes"; retries, timeout, notification
     * and IP protocol stay null.
     */
    public ConnectEmcFtpConfig() {
    super();
    this.setDescription("FTP Transport");
    this.setBsafeEncrypt("yes");
    }

    public String getIPAddress() {
    return this.ipAddress;
    }

    public void setIPAddress(String s) {
    this.ipAddress = s;
    }

    public String getUserName() {
    return this.username;
    }

    public void setUserName(String s) {
    this.username = s;
    }

    public String getPassword() {
    return this.password;
    }

    public void setPassword(String s) {
    this.password = s;
    }

    public String getFEPFolder() {
    return this.fepFolder;
    }

    public void setFEPFolder(String s) {
    this.fepFolder = s;
    }

    public String getMode() {
    return this.mode;
    }

    public void setMode(String s) {
    this.mode = s;
    }

    public String getFTPPort() {
    return this.ftpPort;
    }

    public void setFTPPort(String s) {
    this.ftpPort = s;
    }
}

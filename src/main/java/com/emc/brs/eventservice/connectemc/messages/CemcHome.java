/*
 * Mutable bean collecting what one call-home file needs: host-identifying strings, its events and
 * the names of external resources to attach. Every field starts null and is filled only through
 * the setters. The two lists are stored by reference, so later changes a caller makes to a passed
 * list show up here.
 */
package com.emc.brs.eventservice.connectemc.messages;

import java.util.ArrayList;

/**
 * Contents of one call-home file: the identifier of this host, its events and the files to attach.
 */
public class CemcHome {

    private String siteName;
    private String vendor;
    private String deviceType;
    private String platform;
    private String os;
    private String osVersion;
    private String uCodeVer;
    private String softwareId;
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type.
     */
    private ArrayList<CemcEvent> eventList;
    private ArrayList<String> externalResourceList;

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * The lower-case u after get and set follows the field name uCodeVer as it stands.
     */
    public String getuCodeVer() {
        return uCodeVer;
    }

    public void setuCodeVer(String uCodeVer) {
        this.uCodeVer = uCodeVer;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    public void setEventList(ArrayList<CemcEvent> eventList) {
        this.eventList = eventList;
    }

    public ArrayList<String> getExternalResourceList() {
        return externalResourceList;
    }

    /**
     * Null until set; the list passed in is kept as it is, not copied.
     */
    public void setExternalResourceList(ArrayList<String> externalResourceList) {
        this.externalResourceList = externalResourceList;
    }
}

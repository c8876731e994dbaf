/*
 * Holds HTTPS transport settings on top of the shared ConnectEMC ones. URL, private key file and
 * CA bundle default to empty, while the pass phrase and client certificate default to the literal
 * "Default". Server name verification is held as the string "no" rather than a boolean. These
 * fields are outside the inherited equals and hashCode, so two HTTPS configurations that differ
 * only here compare equal.
 */
package com.emc.brs.eventservice.connectemc.messages;

import java.io.Serializable;

/**
 * ConnectEMC HTTPS configuration.
 *
 */
public class ConnectEmcHttpsConfig
    extends AbstractConnectEmcConfig
    implements Serializable {

    private static final long serialVersionUID = -670195872919231181L;

    private String url = "";
    private String privateKeyPassPhrase = "Default";
    private String privateKeyFile = "";
    private String clientCertificate = "Default";
    private String serverCABundle = "";
    private String verifyServerName = "no";

    /**
     * Sets description to "HTTPS Transport" and encryption to "yes"; the other shared fields stay
     * null because the no-argument parent constructor sets none.
     */
    public ConnectEmcHttpsConfig() {
        super();
        this.setDescription("HTTPS Transport");
        this.setBsafeEncrypt("yes");
    }

    public String getURL() {
        return this.url;
    }

    public void setURL(String s) {
        this.url = s;
    }

    public String getPrivateKeyPassPhrase() {
        return this.privateKeyPassPhrase;
    }

    public void setPrivateKeyPassPhrase(String s) {
        this.privateKeyPassPhrase = s;
    }

    public String getPrivateKeyFile() {
        return this.privateKeyFile;
    }

    public void setPrivateKeyFile(String s) {
        this.privateKeyFile = s;
    }

    public String getClientCertificate() {
        return this.clientCertificate;
    }

    public void setClientCertificate(String s) {
        this.clientCertificate = s;
    }

    public String getServerCABundle() {
        return this.serverCABundle;
    }

    public void setServerCABundle(String s) {
        this.serverCABundle = s;
    }

    public String getVerifyServerName() {
        return this.verifyServerName;
    }

    public void setVerifyServerName(String s) {
        this.verifyServerName = s;
    }

}

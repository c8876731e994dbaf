/*
 * Email transport settings on top of the common call-home settings that the superclass reads.
 * Address and subject come from the Spring environment when the object is built. The SMTP host and
 * sender are never read here and stay null until a caller sets them.
 */
package com.emc.brs.eventservice.connectemc.messages;

import org.springframework.core.env.Environment;

/**
 * ConnectEMC email configuration.
 */
public class EmailConfiguration
    extends AbstractConnectEmcConfig {

    private static final long serialVersionUID = 4263394311452083740L;

    private String smtpHost;
    private String emailSender;
    private String emailAddress;
    private String emailSubject;

    /**
     * Takes the common attributes, the email address and the subject from the Spring environment;
     * address and subject fall back to "", since the EMA record refuses null.
     *
     * @param env
     *            spring environment
     */
    public EmailConfiguration(Environment env) {
        super(env);
        // Runs after super(env) has read the shared attributes from the same environment; only
        // these two keys are read here.
        this.setEmailAddress(env.getProperty("connectemc.configuration.attribute.emailAddress", String.class, ""));
        this.setEmailSubject(env.getProperty("connectemc.configuration.attribute.emailSubject", String.class, ""));
    }

    public String getSmtpHost() {
        return this.smtpHost;
    }

    public void setSmtpHost(String s) {
        this.smtpHost = s;
    }

    public String getEmailSender() {
        return this.emailSender;
    }

    public void setEmailSender(String s) {
        this.emailSender = s;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public void setEmailAddress(String s) {
        this.emailAddress = s;
    }

    public String getEmailSubject() {
        return this.emailSubject;
    }

    public void setEmailSubject(String s) {
        this.emailSubject = s;
    }
}

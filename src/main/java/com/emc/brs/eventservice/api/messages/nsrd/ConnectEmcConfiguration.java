/*
 * Mail-delivery settings carried inside a configuration reply: an SMTP host that can only be set
 * through a constructor, plus sender, IP protocol, retry count and timeout, all four settable
 * later. Jackson wraps each instance in an object keyed by its type name "email", so a serialized
 * instance looks like {"email":{"smtpHost":...}}.
 */
package com.emc.brs.eventservice.api.messages.nsrd;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * WRAPPER_OBJECT with Id.NAME makes this class, unlike its siblings, include its type name as the
 * single outer key when written and expect it when read.
 */
@JsonTypeName("email")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT)
public class ConnectEmcConfiguration extends AbstractNsrdObject {


    private static final long serialVersionUID = 1409185790686120491L;

    @JsonProperty(required = true)
    private String smtpHost;

    @JsonProperty(required = false)
	private String emailSender;

    @JsonProperty(required = false)
	private String ipProtocol;


    /**
     * A primitive, so when the JSON omits it the creator receives 0 rather than null; the same
     * holds for timeout.
     */
    @JsonProperty(required = false)
	private int retries;

    @JsonProperty(required = false)
	private int timeout;

    /**
     * Fills the other four settings with fixed defaults: a fixed sender address, protocol "Auto",
     * 5 retries and a timeout of 300.
     */
    public ConnectEmcConfiguration(final String smtpHost) {
        this(smtpHost, "sender@alerts.example", "Auto", 5, 300);
    }

    /**
     * Jackson builds instances only through this constructor, mapping each JSON property to the
     * parameter of the same name; only smtpHost is marked required.
     */
    @JsonCreator
    public ConnectEmcConfiguration(
            @JsonProperty(value = "smtpHost", required = true) final String smtpHost,
            @JsonProperty(value = "emailSender", required = false) final String emailSender,
            @JsonProperty(value = "ipProtocol", required = false) final String ipProtocol,
            @JsonProperty(value = "retries", required = false) final int retries,
            @JsonProperty(value = "timeout", required = false) final int timeout) {
        this.smtpHost = smtpHost;
        this.emailSender = emailSender;
        this.ipProtocol = ipProtocol;
        this.retries = retries;
        this.timeout = timeout;
    }


    public final String getEmailSender() {
        return emailSender;
    }

    public final void setEmailSender(String emailSender) {
        this.emailSender = emailSender;
    }

    public final String getIpProtocol() {
        return ipProtocol;
    }

    public final void setIpProtocol(String ipProtocol) {
        this.ipProtocol = ipProtocol;
    }

    public final int getRetries() {
        return retries;
    }

    public final void setRetries(int retries) {
        this.retries = retries;
    }

    public final int getTimeout() {
        return timeout;
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public final String getSmtpHost() {
        return smtpHost;
    }
}

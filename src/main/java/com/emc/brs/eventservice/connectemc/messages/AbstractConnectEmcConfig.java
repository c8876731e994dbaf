/*
 * Holds the transport settings shared by all ConnectEMC configurations: notification, retries,
 * timeout, description, encryption flag and IP protocol. Jackson reads and writes it
 * polymorphically, wrapping each object in a single-key object named after the subtype;
 * EmailConfiguration is the only registered subtype. The no-argument constructor leaves every
 * field null. The Environment constructor fills all six fields from properties, falling back to
 * built-in defaults. equals and hashCode cover exactly these six fields, so fields added in
 * subclasses take no part in them.
 */
package com.emc.brs.eventservice.connectemc.messages;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import org.springframework.core.env.Environment;

/**
 * ConnectEMC configuration.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes({ @JsonSubTypes.Type(EmailConfiguration.class) })
public abstract class AbstractConnectEmcConfig
    extends AbstractTransportConfig {

    private static final long serialVersionUID = 812232984721908791L;

    private String notification;
    // Marked optional in the JSON property metadata; when deserialization goes through the
    // no-argument constructor and the key is missing, the field stays null.
    @JsonProperty(required = false)
    private Integer retries;
    @JsonProperty(required = false)
    private Integer timeout;
    private String description;
    private String encrypt;
    @JsonProperty(required = false)
    private String ipProtocol;

    // Leaves every field null; the FTP and HTTPS subclasses call this and then set only
    // description and encryption.
    public AbstractConnectEmcConfig() {

    }

    /**
     * @param env
     *            spring environment
     */
    public AbstractConnectEmcConfig(Environment env) {
        // Each lookup converts the property to the requested type and uses the given default only
        // when the key is absent; for example, with no properties set, retries is 5 and timeout is
        // 300.
        this.setRetries(env.getProperty("connectemc.configuration.attribute.retries", Integer.class, Integer.valueOf(5)));
        this.setNotification(env.getProperty("connectemc.configuration.attribute.notification", String.class, "Primary"));
        this.setTimeout(env.getProperty("connectemc.configuration.attribute.timeout", Integer.class, Integer.valueOf(300)));
        // The bsafeEncrypt property is stored in the encrypt field through the BsafeEncrypt
        // setter.
        this.setBsafeEncrypt(env.getProperty("connectemc.configuration.attribute.bsafeEncrypt", String.class, "yes"));
        this.setIpProtocol(env.getProperty("connectemc.configuration.attribute.ipProtocol", String.class, "Auto"));
        this.setDescription(env.getProperty("connectemc.configuration.attribute.description", String.class, "ConnectEmc Email Configuration"));

    }

    public void setNotification(String s) {
        this.notification = s;
    }

    public String getNotification() {
        return this.notification;
    }

    public void setRetries(Integer s) {
        this.retries = s;
    }

    public Integer getRetries() {
        return this.retries;
    }

    public void setTimeout(Integer s) {
        this.timeout = s;
    }

    public Integer getTimeout() {
        return this.timeout;
    }

    public void setDescription(String s) {
        this.description = s;
    }

    public String getDescription() {
        return this.description;
    }

    // The accessor name differs from the field name; equals and hashCode read the field encrypt
    // directly.
    public void setBsafeEncrypt(String s) {
        this.encrypt = s;
    }

    public String getBsafeEncrypt() {
        return this.encrypt;
    }

    public void setIpProtocol(String s) {
        this.ipProtocol = s;
    }

    public String getIpProtocol() {
        return this.ipProtocol;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Folds the six fields in a fixed order with multiplier 31, counting a null field as 0;
        // with every field null the result is 31^6 = 887503681. It uses the same fields as equals,
        // so equal objects give equal hashes.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((encrypt == null) ? 0 : encrypt.hashCode());
        result = prime * result + ((ipProtocol == null) ? 0 : ipProtocol.hashCode());
        result = prime * result + ((notification == null) ? 0 : notification.hashCode());
        result = prime * result + ((retries == null) ? 0 : retries.hashCode());
        result = prime * result + ((timeout == null) ? 0 : timeout.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses instanceof rather than an exact class check, so objects of two different subclasses
        // are equal when all six shared fields match.
        if (!(obj instanceof AbstractConnectEmcConfig))
            return false;
        AbstractConnectEmcConfig other = (AbstractConnectEmcConfig) obj;
        // Each field is compared null-safely: two nulls match, while a null and a non-null value
        // do not.
        if (description == null) {
            if (other.description != null)
                return false;
        } else if (!description.equals(other.description))
            return false;
        if (encrypt == null) {
            if (other.encrypt != null)
                return false;
        } else if (!encrypt.equals(other.encrypt))
            return false;
        if (ipProtocol == null) {
            if (other.ipProtocol != null)
                return false;
        } else if (!ipProtocol.equals(other.ipProtocol))
            return false;
        if (notification == null) {
            if (other.notification != null)
                return false;
        } else if (!notification.equals(other.notification))
            return false;
        if (retries == null) {
            if (other.retries != null)
                return false;
        } else if (!retries.equals(other.retries))
            return false;
        if (timeout == null) {
            if (other.timeout != null)
                return false;
        } else if (!timeout.equals(other.timeout))
            return false;
        return true;
    }

}

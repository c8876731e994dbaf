/*
 * Email notification settings held as named JAXBElement attributes inside the object returned by
 * getConfig(), not in fields of this class. Each getter looks up its attribute by name, returns
 * null when it is absent, and otherwise casts the value to String or BigInteger. Each setter
 * rejects null with EMA_NULL_PTR, checks the value against a fixed list for some settings, then
 * builds a new element with ObjectFactory. It adds that element when no attribute of that name
 * exists, or hands the old and new elements to updateAttribute when one does. The no-argument
 * constructor marks the config type as "Email" and sets a default for each setting; the record
 * constructor applies no defaults.
 */
package com.emc.ema;

import com.emc.ema.config.objects.ObjectFactory;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;

public class EmaApiCustomerNotificationConfig extends EmaApiEmailConfig {

	/**
	 * Wraps an existing record through the superclass; getters then report whatever attributes
	 * that record already holds, and null for the ones it lacks.
	 */
	public EmaApiCustomerNotificationConfig(EmaApiConnectionRecord record) {
		super(record);
	}

	/**
	 * Defaults: 3 retries, "onSuccess" notification, timeout 300, no encryption, IPV4, ASCII
	 * format and "no" for call home data; the rest are empty strings. Each default goes through
	 * its own setter, so it must pass that setter's checks.
	 */
	public EmaApiCustomerNotificationConfig() throws EmaException {
		try {
			// The type is set directly on the config object, outside the validating setters.
			getConfig().setType("Email");
			this.setRetries(new BigInteger("3"));
			this.setNotification("onSuccess");
			this.setTimeout(new BigInteger("300"));
			this.setDescription("");
			this.setBsafeEncrypt("no");
			this.setIPProtocol("IPV4");
			this.setEmailServer("");
			this.setEmailAddress("");
			this.setEmailSender("");
			this.setEmailFormat("ASCII");
			this.setEmailSubject("");
			this.setIncludeCallHomeData("no");
			this.setInsertBefore("");
			this.setPreProcess("");
			this.setPostProcess("");
		} catch (EmaException ex) {
			// Only the inner message is kept; the symptom code becomes EMA_CONSTRUCTOR_ERROR.
			throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR, ex.getMessage());
		}
	}

	@Override
	public BigInteger getRetries() {
		// The lookup key must match the name the factory element carries, or this getter would not
		// find what setRetries stored.
		JAXBElement attribute = getConfig().getAttribute("Retries");
		if (attribute == null) {
			return null;
		}
		// The cast expects the BigInteger that createConnectConfigRetries wraps; a value of
		// another type under this name would throw ClassCastException here.
		return (BigInteger) attribute.getValue();
	}

	@Override
	public void setRetries(BigInteger retries) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("Retries");
		ObjectFactory factory = new ObjectFactory();
		// Validation runs after the lookup but before any write, so a rejected value leaves the
		// config unchanged.
		if (retries == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// The first call adds a new attribute; later calls hand the existing element and the new
		// one to updateAttribute.
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigRetries(retries));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigRetries(retries));
		}
	}

	@Override
	public String getNotification() {
		JAXBElement attribute = getConfig().getAttribute("Notification");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	@Override
	public void setNotification(String notification) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("Notification");
		ObjectFactory factory = new ObjectFactory();
		if (notification == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// compareTo returning nonzero means "not equal", so exactly four strings pass.
		// "onSuccess/onFailure" is one literal value, not two options: "onFailure/onSuccess" or
		// "onsuccess" is rejected.
		if (notification.compareTo("onSuccess/onFailure") != 0
				&& notification.compareTo("onFailure") != 0
				&& notification.compareTo("onSuccess") != 0
				&& notification.compareTo("onAllFailure") != 0) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid Notification: " + notification);
		}
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigNotification(notification));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigNotification(notification));
		}
	}

	@Override
	public BigInteger getTimeout() {
		JAXBElement attribute = getConfig().getAttribute("Timeout");
		if (attribute == null) {
			return null;
		}
		return (BigInteger) attribute.getValue();
	}

	@Override
	public void setTimeout(BigInteger timeout) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("Timeout");
		ObjectFactory factory = new ObjectFactory();
		if (timeout == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// No range check: zero or a negative BigInteger is stored as given, like any positive
		// timeout.
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigTimeout(timeout));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigTimeout(timeout));
		}
	}

	@Override
	public String getDescription() {
		JAXBElement attribute = getConfig().getAttribute("Description");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	@Override
	public void setDescription(String description) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("Description");
		ObjectFactory factory = new ObjectFactory();
		if (description == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Any text, including the empty string the constructor uses, is accepted as a description.
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigDescription(description));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigDescription(description));
		}
	}

	@Override
	public String getBsafeEncrypt() {
		JAXBElement attribute = getConfig().getAttribute("BsafeEncrypt");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	@Override
	public void setBsafeEncrypt(String bsafeEncrypt) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("BsafeEncrypt");
		ObjectFactory factory = new ObjectFactory();
		if (bsafeEncrypt == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Only the exact lowercase words "yes" and "no" pass; "Yes" or "true" throws
		// EMA_INVALID_ARGUMENT.
		if (bsafeEncrypt.compareTo("yes") != 0 && bsafeEncrypt.compareTo("no") != 0) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid BsafeEncrypt value: " + bsafeEncrypt);
		}
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigBsafeEncrypt(bsafeEncrypt));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigBsafeEncrypt(bsafeEncrypt));
		}
	}

	@Override
	public String getIPProtocol() {
		JAXBElement attribute = getConfig().getAttribute("IPProtocol");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	@Override
	public void setIPProtocol(String ipProtocol) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("IPProtocol");
		ObjectFactory factory = new ObjectFactory();
		if (ipProtocol == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Only "IPV4" and "IPV6" are accepted, in uppercase.
		if (ipProtocol.compareTo("IPV4") != 0 && ipProtocol.compareTo("IPV6") != 0) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid IPProtocol value: " + ipProtocol);
		}
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigIPProtocol(ipProtocol));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigIPProtocol(ipProtocol));
		}
	}

	@Override
	public String getEmailServer() {
		JAXBElement attribute = getConfig().getAttribute("EmailServer");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	@Override
	public void setEmailServer(String emailServer) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("EmailServer");
		ObjectFactory factory = new ObjectFactory();
		if (emailServer == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// The server text is stored without format or length checks; an empty string is accepted,
		// as the constructor shows.
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigEmailServer(emailServer));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigEmailServer(emailServer));
		}
	}

	@Override
	public String getEmailAddress() {
		JAXBElement attribute = getConfig().getAttribute("EmailAddress");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	@Override
	public void setEmailAddress(String emailAddress) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("EmailAddress");
		ObjectFactory factory = new ObjectFactory();
		if (emailAddress == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// No address syntax check is made; only null is refused.
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigEmailAddress(emailAddress));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigEmailAddress(emailAddress));
		}
	}

	@Override
	public String getEmailSender() {
		JAXBElement attribute = getConfig().getAttribute("EmailSender");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	@Override
	public void setEmailSender(String emailSender) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("EmailSender");
		ObjectFactory factory = new ObjectFactory();
		if (emailSender == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Same add-or-update choice as the other setters, keyed on "EmailSender".
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigEmailSender(emailSender));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigEmailSender(emailSender));
		}
	}

	public String getEmailFormat() {
		JAXBElement attribute = getConfig().getAttribute("EmailFormat");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	public void setEmailFormat(String emailFormat) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("EmailFormat");
		ObjectFactory factory = new ObjectFactory();
		if (emailFormat == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Accepts only "HTML" or "ASCII", matched exactly; "ascii" is rejected.
		if (emailFormat.compareTo("HTML") != 0 && emailFormat.compareTo("ASCII") != 0) {
			throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid EmailFormat value: " + emailFormat);
		}
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigEmailFormat(emailFormat));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigEmailFormat(emailFormat));
		}
	}

	@Override
	public String getEmailSubject() {
		JAXBElement attribute = getConfig().getAttribute("EmailSubject");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	@Override
	public void setEmailSubject(String emailSubject) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("EmailSubject");
		ObjectFactory factory = new ObjectFactory();
		if (emailSubject == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// The subject has no length or content limit; only null is refused.
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigEmailSubject(emailSubject));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigEmailSubject(emailSubject));
		}
	}

	public String getIncludeCallHomeData() {
		JAXBElement attribute = getConfig().getAttribute("IncludeCallHomeData");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	public void setIncludeCallHomeData(String includeCallHomeData) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("IncludeCallHomeData");
		ObjectFactory factory = new ObjectFactory();
		if (includeCallHomeData == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Unlike setBsafeEncrypt, no yes/no check is made, so any non-null string is stored,
		// though the constructor passes "no".
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigIncludeCallHomeData(includeCallHomeData));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigIncludeCallHomeData(includeCallHomeData));
		}
	}

	public String getInsertBefore() {
		JAXBElement attribute = getConfig().getAttribute("InsertBefore");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	public void setInsertBefore(String insertBefore) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("InsertBefore");
		ObjectFactory factory = new ObjectFactory();
		if (insertBefore == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// The value is stored as given, with no check on its contents.
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigInsertBefore(insertBefore));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigInsertBefore(insertBefore));
		}
	}

	public String getPreProcess() {
		JAXBElement attribute = getConfig().getAttribute("PreProcess");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	public void setPreProcess(String preProcess) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("PreProcess");
		ObjectFactory factory = new ObjectFactory();
		if (preProcess == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// Empty text is accepted, matching the constructor default.
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigPreProcess(preProcess));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigPreProcess(preProcess));
		}
	}

	public String getPostProcess() {
		JAXBElement attribute = getConfig().getAttribute("PostProcess");
		if (attribute == null) {
			return null;
		}
		return (String) attribute.getValue();
	}

	public void setPostProcess(String postProcess) throws EmaException {
		JAXBElement attribute = getConfig().getAttribute("PostProcess");
		ObjectFactory factory = new ObjectFactory();
		if (postProcess == null) {
			throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
		}
		// The last setter follows the same pattern: null is refused, then the attribute is added
		// the first time and updated after that.
		if (attribute == null) {
			getConfig().addAttribute(factory.createConnectConfigPostProcess(postProcess));
		} else {
			getConfig().updateAttribute(attribute, factory.createConnectConfigPostProcess(postProcess));
		}
	}
}

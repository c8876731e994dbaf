/*
 * Builds and edits a dial-type connection record whose fields are kept as named JAXB attribute
 * elements on the inherited ConnectConfig held in config. The no-argument constructor marks the
 * config as type "Dial" and then fills every field through its setter, so the same checks apply to
 * defaults as to later changes. Each getter looks up its element by name and unwraps the value.
 * Each setter rejects null, checks the fixed value sets where a field has one, and then either
 * adds a new element or replaces the existing one, so each field name holds at most one element.
 */
package com.emc.ema;

import com.emc.ema.config.objects.ConnectConfig;
import com.emc.ema.config.objects.ObjectFactory;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;

/**
 * A subclass of EmaApiConnectionRecord that represents a dial connection.
 */
public class EmaApiDialConfig extends EmaApiConnectionRecord {

  /** new DialConfig with default */
  public EmaApiDialConfig() throws EmaException {
    // The record starts from an empty ConnectConfig, so every attribute the getters read later is
    // one that the following setter calls add.
    super(new ConnectConfig());
    try {
      // The type is set before any field so the record is already identified as a dial connection
      // when its attributes are added.
      this.config.setType("Dial");
      // specify required fields
      this.setRetries(new BigInteger("3"));
      this.setNotification("Primary");
      this.setTimeout(new BigInteger("300"));
      this.setDescription("");
      this.setBsafeEncrypt("no");

      // The dial-specific fields start as empty strings rather than staying absent, so their
      // getters return "" instead of null on a new record.
      this.setPhoneNumber("");
      this.setPhoneType("");
      this.setCommPort("");
      this.setModemType("");
      this.setModemInitStr("");
    } catch (EmaException ex) {
      // Any setter failure is rethrown under the constructor symptom code with the original
      // message kept; with the fixed defaults above, a setter would only fail if its validation
      // rejected one of these literals.
      throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR, ex
          .getMessage());
    }
  }

  /** Wraps an existing connection record as a dial configuration. */
  public EmaApiDialConfig(EmaApiConnectionRecord record) {
    // No defaults are written here: the wrapped record's config is used as it stands, so a getter
    // returns null for any field it does not already hold. A null record fails with
    // NullPointerException on this call.
    super(record.getConfig());
    this.record = record;
  }

  public BigInteger getRetries() {
    // The unchecked cast relies on the element stored under "Retries" holding a BigInteger, which
    // setRetries ensures for values written through this class.
    JAXBElement<BigInteger> ele = (JAXBElement<BigInteger>) config.getAttribute("Retries");
    // Null here means the attribute was never added, for example on a wrapped record that has no
    // Retries field.
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the connection Retries. */
  public void setRetries(BigInteger val) throws EmaException {
    // The lookup runs before the null check, but nothing is changed when val is null because the
    // exception is thrown before either branch.
    JAXBElement<BigInteger> ele = (JAXBElement<BigInteger>) config.getAttribute("Retries");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // Adding only when no element exists and replacing otherwise keeps a single Retries element;
    // calling setRetries(5) twice leaves one element whose value is 5.
    if (null == ele) {
      config.addAttribute(objFactory.createConnectConfigRetries(val));
    } else {
      config.updateAttribute(ele, objFactory.createConnectConfigRetries(val));
    }
  }

  public String getNotification() {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("Notification");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the connection Notification. */
  public void setNotification(String val) throws EmaException {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("Notification");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // compareTo returns 0 only for an exact, case-sensitive match, so only "Primary" and
    // "Failover" pass. For example, "Failover" on a record that already holds "Primary" goes to
    // updateAttribute and replaces it.
    if ((0 == val.compareTo("Primary")) || (0 == val.compareTo("Failover"))) {
      if (null == ele) {
        config.addAttribute(objFactory.createConnectConfigNotification(val));
      } else {
        config.updateAttribute(ele, objFactory.createConnectConfigNotification(val));
      }
    } else {
      // A value such as "primary" or "Secondary" fails both comparisons and lands here, leaving
      // the stored Notification unchanged.
      throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid Notification: " + val);
    }
  }

  public BigInteger getTimeout() {
    JAXBElement<BigInteger> ele = (JAXBElement<BigInteger>) config.getAttribute("Timeout");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the connection Timeout. */
  public void setTimeout(BigInteger val) throws EmaException {
    JAXBElement<BigInteger> ele = (JAXBElement<BigInteger>) config.getAttribute("Timeout");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // Timeout has no range check here: any non-null BigInteger, including zero or a negative
    // value, is stored as given.
    if (null == ele) {
      config.addAttribute(objFactory.createConnectConfigTimeout(val));
    } else {
      config.updateAttribute(ele, objFactory.createConnectConfigTimeout(val));
    }
  }

  public String getDescription() {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("Description");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the connection Description. */
  public void setDescription(String val) throws EmaException {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("Description");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // An empty string is accepted, which the constructor relies on to give every new record a
    // Description.
    if (null == ele) {
      config.addAttribute(objFactory.createConnectConfigDescription(val));
    } else {
      config.updateAttribute(ele, objFactory.createConnectConfigDescription(val));
    }

  }

  public String getBsafeEncrypt() {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("BsafeEncrypt");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the connection BsafeEncrypt. */
  public void setBsafeEncrypt(String val) throws EmaException {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("BsafeEncrypt");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // Only the exact lowercase strings "yes" and "no" pass; "Yes" or "true" throws
    // EMA_INVALID_ARGUMENT and keeps the previous value.
    if ((0 == val.compareTo("yes")) || (0 == val.compareTo("no"))) {
      if (null == ele) {
        config.addAttribute(objFactory.createConnectConfigBsafeEncrypt(val));
      } else {
        config.updateAttribute(ele, objFactory.createConnectConfigBsafeEncrypt(val));
      }
    } else {
      throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid BsafeEncrypt value: "
          + val);
    }

  }

  public String getPhoneNumber() {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("PhoneNumber");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the PhoneNumber. */
  public void setPhoneNumber(String val) throws EmaException {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("PhoneNumber");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // The phone number is stored without format checking; any non-null string, including "", is
    // written as given.
    if (null == ele) {
      config.addAttribute(objFactory.createConnectConfigPhoneNumber(val));
    } else {
      config.updateAttribute(ele, objFactory.createConnectConfigPhoneNumber(val));
    }

  }

  public String getPhoneType() {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("PhoneType");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the connection PhoneType. */
  public void setPhoneType(String val) throws EmaException {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("PhoneType");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // PhoneType has no allowed-value list here, unlike Notification and BsafeEncrypt.
    if (null == ele) {
      config.addAttribute(objFactory.createConnectConfigPhoneType(val));
    } else {
      config.updateAttribute(ele, objFactory.createConnectConfigPhoneType(val));
    }

  }

  public String getCommPort() {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("CommPort");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the connection CommPort. */
  public void setCommPort(String val) throws EmaException {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("CommPort");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // CommPort follows the same add-or-replace rule, so repeated calls overwrite the value rather
    // than adding more elements.
    if (null == ele) {
      config.addAttribute(objFactory.createConnectConfigCommPort(val));
    } else {
      config.updateAttribute(ele, objFactory.createConnectConfigCommPort(val));
    }

  }

  public String getModemType() {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("ModemType");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the ModemType. */
  public void setModemType(String val) throws EmaException {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("ModemType");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // ModemType is free text in this class; any non-null value is kept.
    if (null == ele) {
      config.addAttribute(objFactory.createConnectConfigModemType(val));
    } else {
      config.updateAttribute(ele, objFactory.createConnectConfigModemType(val));
    }

  }

  public String getModemInitStr() {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("ModemInitStr");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the ModemInitStr. */
  public void setModemInitStr(String val) throws EmaException {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("ModemInitStr");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // The modem init string is stored as given, with no parsing or length check before it goes
    // into the config.
    if (null == ele) {
      config.addAttribute(objFactory.createConnectConfigModemInitStr(val));
    } else {
      config.updateAttribute(ele, objFactory.createConnectConfigModemInitStr(val));
    }

  }

}

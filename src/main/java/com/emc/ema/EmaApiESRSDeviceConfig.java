/*
 * Builds and edits an ESRS Device connection record whose fields are kept as named JAXB attribute
 * elements on the inherited ConnectConfig held in config. It follows the dial record's pattern:
 * the no-argument constructor sets the type and writes a default for each field through its
 * setter, getters return null when an element is absent, and setters reject null, enforce fixed
 * value sets where defined, then add or replace the single element for that name. The fields
 * specific to this type are the IP protocol, which is limited to two values, and the ESRS IP
 * address.
 */
package com.emc.ema;

import com.emc.ema.config.objects.ConnectConfig;
import com.emc.ema.config.objects.ObjectFactory;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;

/**
 * A subclass of EmaApiConnectionRecord that represents a ESRS Device connection.
 */
public class EmaApiESRSDeviceConfig extends EmaApiConnectionRecord {
  /** new EmaApiESRSDeviceConfig with default */
  public EmaApiESRSDeviceConfig() throws EmaException {
    // Starting from an empty ConnectConfig means the setter calls below create every attribute
    // through the add branch.
    super(new ConnectConfig());
    try {
      this.config.setType("ESRS Device");

      // specify required fields
      this.setRetries(new BigInteger("3"));
      this.setNotification("Primary");
      this.setTimeout(new BigInteger("300"));
      this.setDescription("");
      this.setBsafeEncrypt("no");
      // "IPV4" is one of the only two values setIPProtocol accepts, so this default passes that
      // validation.
      this.setIPProtocol("IPV4");
      // The address starts as an empty string so that getESRSIPAddress returns "" rather than null
      // on a new record.
      this.setESRSIPAddress("");
    } catch (EmaException ex) {
      // Setter failures are rethrown under the constructor symptom code, keeping the original
      // message.
      throw new EmaException(EmaApiSymptomCodes.EMA_CONSTRUCTOR_ERROR, ex
          .getMessage());
    }
  }

  /** Wraps an existing connection record as an ESRS Device configuration. */
  public EmaApiESRSDeviceConfig(EmaApiConnectionRecord record) {
    // No defaults are applied when wrapping: fields missing from the wrapped record's config read
    // back as null.
    super(record.getConfig());
    this.record = record;
  }

  public BigInteger getRetries() {
    JAXBElement<BigInteger> ele = (JAXBElement<BigInteger>) config.getAttribute("Retries");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the connection Retries. */
  public void setRetries(BigInteger val) throws EmaException {
    JAXBElement<BigInteger> ele = (JAXBElement<BigInteger>) config.getAttribute("Retries");
    ObjectFactory objFactory = new ObjectFactory();
    // Null is rejected before any write, so a failed call leaves an existing Retries element
    // unchanged.
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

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

    // The match is exact and case-sensitive; "Failover" passes, while "failover" goes to the
    // invalid-argument branch.
    if ((0 == val.compareTo("Primary")) || (0 == val.compareTo("Failover"))) {
      if (null == ele) {
        config.addAttribute(objFactory.createConnectConfigNotification(val));
      } else {
        config.updateAttribute(ele, objFactory.createConnectConfigNotification(val));
      }
    } else {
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

    // Timeout takes any non-null BigInteger with no range limit; the constructor's 300 is simply
    // the first stored value.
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

    // Only lowercase "yes" or "no" are stored; any other string throws and keeps the previous
    // value.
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

  /**
   * Returns null when the wrapped config has no IPProtocol element, instead of the constructor
   * default "IPV4".
   */
  public String getIPProtocol() {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("IPProtocol");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the connection IPProtocol. */
  public void setIPProtocol(String val) throws EmaException {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("IPProtocol");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // Both the capitals and the letter V must match, so "IPv6" or "ipv4" is rejected.
    if ((0 == val.compareTo("IPV4")) || (0 == val.compareTo("IPV6"))) {
      if (null == ele) {
        config.addAttribute(objFactory.createConnectConfigIPProtocol(val));
      } else {
        config.updateAttribute(ele, objFactory.createConnectConfigIPProtocol(val));
      }
    } else {
      // The rejected value appears in the message, for example "Invalid IPProtocol value: IPv6".
      throw new EmaException(EmaApiSymptomCodes.EMA_INVALID_ARGUMENT, "Invalid IPProtocol value: " + val);
    }

  }

  public String getESRSIPAddress() {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("ESRSIPAddress");
    if (null == ele) {
      return null;
    }
    return ele.getValue();
  }

  /** Set the ESRSIPAddress. */
  public void setESRSIPAddress(String val) throws EmaException {
    JAXBElement<String> ele = (JAXBElement<String>) config.getAttribute("ESRSIPAddress");
    ObjectFactory objFactory = new ObjectFactory();
    if (null == val) {
      throw new EmaException(EmaApiSymptomCodes.EMA_NULL_PTR, "Null pointer passed");
    }

    // The address is not parsed or checked against the chosen IPProtocol; any non-null string,
    // including "", is stored in the single ESRSIPAddress element.
    if (null == ele) {
      config.addAttribute(objFactory.createConnectConfigESRSIPAddress(val));
    } else {
      config.updateAttribute(ele, objFactory.createConnectConfigESRSIPAddress(val));
    }

  }

}

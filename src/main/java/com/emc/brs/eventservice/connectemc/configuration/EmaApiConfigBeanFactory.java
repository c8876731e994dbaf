/*
 * Maps between the service's configuration beans and EMA API connection records in both
 * directions. Writing accepts only EmailConfiguration: its fields are copied into an
 * EmaApiEmailConfig, and an EmaException from any setter becomes an InvalidConfigDataException
 * that carries the bean. Any other bean type gets UnsupportedConfigDataException. Reading
 * classifies a record as FTP or email, wraps it in the matching EMA config type and copies its
 * fields into a ConnectEmcFtpConfig or an EmailConfiguration. Records of neither kind become null.
 */
package com.emc.brs.eventservice.connectemc.configuration;

import com.emc.brs.eventservice.connectemc.configuration.exceptions.ConnectEmcConfigException;
import com.emc.brs.eventservice.connectemc.configuration.exceptions.InvalidConfigDataException;
import com.emc.brs.eventservice.connectemc.configuration.exceptions.UnsupportedConfigDataException;
import com.emc.brs.eventservice.connectemc.messages.AbstractConnectEmcConfig;
import com.emc.brs.eventservice.connectemc.messages.ConnectEmcFtpConfig;
import com.emc.brs.eventservice.connectemc.messages.EmailConfiguration;
import com.emc.ema.EmaApiConnectConfig;
import com.emc.ema.EmaApiConnectionRecord;
import com.emc.ema.EmaApiEmailConfig;
import com.emc.ema.EmaApiFTPConfig;
import com.emc.ema.EmaException;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Converts between ConnectEMC configuration Java beans and EMA API connection records. Only email
 * configuration can be written; FTP and email records can be read.
 */
@Component
public class EmaApiConfigBeanFactory extends AbstractConfigBeanFactory<EmaApiConnectionRecord> {

  private final Logger logger = LoggerFactory.getLogger(EmaApiConfigBeanFactory.class);

  /**
   * Passed into each EmailConfiguration built when reading records.
   */
  Environment environment;

  @Autowired
  public EmaApiConfigBeanFactory(Environment environment) {
    this.environment = environment;
  }

  @Override
  public EmaApiConnectionRecord createEmaApiConfigRecord(AbstractConnectEmcConfig configData)
      throws ConnectEmcConfigException {
    // A null bean fails the instanceof test, so it is also reported as unsupported.
    if (configData instanceof EmailConfiguration) {
      return createEmaApiEmailConfigRecord((EmailConfiguration) configData);
    } else {
      throw new UnsupportedConfigDataException(configData);
    }
  }

  @Override
  AbstractConnectEmcConfig createConfigData(EmaApiConnectionRecord emaApiConnectionRecord)
      throws EmaException {

    // This instance is used only for its isFTPRecord and isEmailRecord tests. FTP is checked
    // first, so a record passing both tests is read as FTP.
    EmaApiConnectConfig emaApiConnectConfig = new EmaApiConnectConfig();

    AbstractConnectEmcConfig data;
    if (emaApiConnectConfig.isFTPRecord(emaApiConnectionRecord)) {
      logger.debug("got an <FTP> connection record: {}", emaApiConnectionRecord.toString());
      EmaApiFTPConfig ftpConfig = new EmaApiFTPConfig(emaApiConnectionRecord);
      data = createConfigData(ftpConfig);
    } else if (emaApiConnectConfig.isEmailRecord(emaApiConnectionRecord)) {
      logger.debug("got an <EML> connection record: {}", emaApiConnectionRecord.toString());
      EmaApiEmailConfig emailConfig = new EmaApiEmailConfig(emaApiConnectionRecord);
      data = createConfigData(emailConfig);
    } else {
      logger.debug("got an uncknown connection record: {}", emaApiConnectionRecord.toString());
      // Callers receive null for such records; getTransportConfig adds it to its list unchanged.
      data = null;
    }
    logger.debug(String.format("returning config data: %1$s", data));

    return data;
  }

  public ConnectEmcFtpConfig createConfigData(EmaApiFTPConfig ftpConfig) {
    logger.debug("converting an <FTP> connection record:");
    ConnectEmcFtpConfig ftpData = new ConnectEmcFtpConfig();

    ftpData.setNotification(ftpConfig.getNotification());
    ftpData.setIPAddress(ftpConfig.getIPAddress());
    ftpData.setUserName(ftpConfig.getUserName());
    ftpData.setPassword(ftpConfig.getPassword());
    // Retries and timeout are narrowed with intValue, so a null value in the record throws
    // NullPointerException here.
    ftpData.setRetries(ftpConfig.getRetries().intValue());
    ftpData.setTimeout(ftpConfig.getTimeout().intValue());
    ftpData.setDescription(ftpConfig.getDescription());
    ftpData.setIpProtocol(ftpConfig.getIPProtocol());
    ftpData.setFEPFolder(ftpConfig.getFEPFolder());
    // The port number is stored as text, so a port of 21 becomes "21".
    ftpData.setFTPPort(Integer.toString(ftpConfig.getFTPPort().intValue()));
    ftpData.setMode(ftpConfig.getMode());

    return ftpData;
  }

  public EmailConfiguration createConfigData(EmaApiEmailConfig emailConfig)
      throws EmaException {
    logger.debug("converting an <EMAIL> connection record:");
    // Unlike the FTP bean, the email bean is built with the Environment.
    EmailConfiguration data = new EmailConfiguration(environment);

    data.setNotification(emailConfig.getNotification());
    data.setSmtpHost(emailConfig.getEmailServer());
    data.setEmailAddress(emailConfig.getEmailAddress());
    data.setEmailSender(emailConfig.getEmailSender());
    data.setRetries(emailConfig.getRetries().intValue());
    data.setTimeout(emailConfig.getTimeout().intValue());
    data.setDescription(emailConfig.getDescription());
    data.setIpProtocol(emailConfig.getIPProtocol());
    data.setEmailSubject(emailConfig.getEmailSubject());

    return data;
  }

  public EmaApiConnectionRecord createEmaApiEmailConfigRecord(EmailConfiguration configData)
      throws InvalidConfigDataException {
    logger.debug("creating an <EMAIL> connection record:");
    EmaApiEmailConfig emailConfig;
    try {
      emailConfig = new EmaApiEmailConfig();
      emailConfig.setNotification(configData.getNotification());
      emailConfig.setEmailServer(configData.getSmtpHost());
      emailConfig.setEmailAddress(configData.getEmailAddress());
      emailConfig.setEmailSender(configData.getEmailSender());
      // Each int goes through its decimal text into BigInteger; for example, 3 becomes "3" and
      // then BigInteger 3.
      emailConfig.setRetries(new BigInteger(String.valueOf(configData.getRetries())));
      emailConfig.setTimeout(new BigInteger(String.valueOf(configData.getTimeout())));
      emailConfig.setDescription(configData.getDescription());
      emailConfig.setIPProtocol(configData.getIpProtocol());
      emailConfig.setEmailSubject(configData.getEmailSubject());
      emailConfig.setBsafeEncrypt(configData.getBsafeEncrypt());
    } catch (EmaException e) {
      // One failing setter refuses the whole bean, and no partly filled record is returned.
      throw new InvalidConfigDataException(e.getMessage(), configData);
    }

    return emailConfig;
  }

}

/*
 * Keeps the ConnectEMC connection settings in an XML file whose path and log target come from
 * Spring properties, with built-in defaults. updateTransportConfig turns each incoming bean into
 * an EMA API connection record through EmaApiConfigBeanFactory, writes them all at once, stores a
 * hash of the written list in configChecksum and returns a fresh read of the file.
 * getTransportConfig reads the file back into beans. isCurrentConfig compares the hash of that
 * read with the stored one to tell whether the file still holds what this service last wrote.
 */
package com.emc.brs.eventservice.connectemc.configuration;

import com.emc.brs.eventservice.connectemc.configuration.exceptions.ConnectEmcConfigException;
import com.emc.brs.eventservice.connectemc.configuration.exceptions.InvalidConfigDataException;
import com.emc.brs.eventservice.connectemc.messages.AbstractConnectEmcConfig;
import com.emc.brs.eventservice.connectemc.messages.EmailConfiguration;
import com.emc.ema.EmaApiConnectConfig;
import com.emc.ema.EmaApiConnectionRecord;
import com.emc.ema.EmaApiLogType;
import com.emc.ema.EmaException;

import java.io.File;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * Manages ConnectEmc configuration data.
 */
@Service
@Scope("singleton")
public class ConfigurationService {

  private final Logger logger = LoggerFactory.getLogger(ConfigurationService.class);

  private static final String DEFAULT_CEMC_LOG_LOCATION = "/var/log/connectemc";
  private static final String DEFAULT_CEMC_LOG_FILENAME = "ConnectEMCJava.log";
  private static final String DEFAULT_CEMC_CONFIGURATION_LOCATION = "/opt/connectemc";
  private static final String DEFAULT_CEMC_CONFIGURATION_FILENAME = "ConnectEMC_config.xml";

  /**
   * location of the file with ConnectEMC configuration
   */
  private final String configurationLocation;

  /**
   * the name of the file with ConnectEMC configuration
   */
  private final String configurationFilename;
  private final EmaApiLogType emaLog;
  private final EmaApiConfigBeanFactory emaApiConfigBeanFactory;

  /**
   * Holds the hash of the last list written by updateTransportConfig; it starts at 0 and stays
   * there until a write succeeds.
   */
  private AtomicLong configChecksum = new AtomicLong(0L);

  /**
   * Create ConnectEMC configuration service.
   */
  @Autowired
  public ConfigurationService(
      @Value("${connectemc.log.location}") String logLocation,
      @Value("${connectemc.log.filename}") String logFilename,
      @Value("${connectemc.configuration.location}") String configurationFileLocation,
      @Value("${connectemc.configuration.filename}") String configurationFilename,
      Environment environment) {

    emaApiConfigBeanFactory = new EmaApiConfigBeanFactory(environment);

    emaLog = new EmaApiLogType();
    // Each null property falls back to its default, so with no values the log file is
    // ConnectEMCJava.log in /var/log/connectemc.
    emaLog.setLogToFilename(logFilename != null ? logFilename : DEFAULT_CEMC_LOG_FILENAME);
    emaLog.setLogToDirectory(logLocation != null ? logLocation : DEFAULT_CEMC_LOG_LOCATION);
    this.configurationLocation =
        configurationFileLocation != null ? configurationFileLocation
            : DEFAULT_CEMC_CONFIGURATION_LOCATION;
    this.configurationFilename =
        configurationFilename != null ? configurationFilename
            : DEFAULT_CEMC_CONFIGURATION_FILENAME;
  }

  /**
   * updates ConnectEMC configuration
   *
   * @param data the new configuration data
   * @return updated configuration
   * @throws ConnectEmcConfigException
   */
  public List<AbstractConnectEmcConfig> updateTransportConfig(List<AbstractConnectEmcConfig> data)
      throws ConnectEmcConfigException {
    // A null or empty list is refused before any file work, so the existing file is left
    // untouched.
    if (data == null || data.isEmpty()) {
      throw new InvalidConfigDataException("ConnectEmc configuration is required.");
    }

    try {
      // The records are added to a new config object without reading the file first, so only the
      // records built from data are passed to write.
      EmaApiConnectConfig emaApiConnectConfig = getEmaApiConnectConfig();

      for (AbstractConnectEmcConfig configData : data) {

        // An "auto" protocol on an email bean is replaced by IPV4 or IPV6 from a lookup of its
        // SMTP host. The caller's bean is changed in place, before the hash below is taken. A null
        // protocol throws here and is wrapped by the Throwable catch.
        if (configData instanceof EmailConfiguration
            && configData.getIpProtocol().equalsIgnoreCase("auto")) {
          configData.setIpProtocol(
              resolveIpProtocol(((EmailConfiguration) configData).getSmtpHost()));
        }

        emaApiConnectConfig.addConnectionRecord(
            emaApiConfigBeanFactory.createEmaApiConfigRecord(configData));
      }

      logger.debug("writing connectEmc email configuraiton.");
      // A nonzero result code raises an error before the checksum is recorded.
      int result = emaApiConnectConfig.write(getConfigurationFilename(), emaLog);
      if (result != 0) {
        throw new ConnectEmcConfigException("Failed to write " + getConfigurationFilename() + ": " + result);
      }

      // The hash follows the List contract, combining element hashes in order; it is an int
      // widened into the AtomicLong, so intValue in isCurrentConfig gives it back unchanged.
      configChecksum.set(data.hashCode());

      logger.debug("the result is {}", result);
    } catch (ConnectEmcConfigException e) {
      // Refused settings keep their type, so the reply processor reports them as invalid.
      throw e;
    } catch (Throwable e) { // NOSONAR
      // Any other failure, such as an EmaException or a runtime error from the converter, is
      // wrapped, so callers see only ConnectEmcConfigException.
      throw new ConnectEmcConfigException(e);
    }

    // The result is read from the file again, not taken from data, so it shows what was actually
    // stored.
    return Collections.unmodifiableList(getTransportConfig());
  }

  /**
   * Returns beans in the file's record order. A read code other than zero gives an empty list,
   * non-record objects are skipped, and records of unknown kind come back as null entries. If a
   * conversion throws EmaException partway, the error is logged and the beans converted so far are
   * returned.
   */
  public List<AbstractConnectEmcConfig> getTransportConfig() {

    List<AbstractConnectEmcConfig> configList = new LinkedList<AbstractConnectEmcConfig>();

    try {
      List<Object> emaConfigRecordsList = retrieveEmaApiConnectionRecordsList();

      logger.debug("Number of connnection records [" + emaConfigRecordsList.size() + "]");

      for (Object obj : emaConfigRecordsList) {
        if (obj != null && obj instanceof EmaApiConnectionRecord) {
          EmaApiConnectionRecord emaApiConnectionRecord = (EmaApiConnectionRecord) obj;
          configList.add(emaApiConfigBeanFactory.createConfigData(emaApiConnectionRecord));
        }
      }
    } catch (EmaException e) {
      logger.debug(e.getMessage(), e);
      logger.error("Failed to read connectemc configuration. Check if the configuration file exists...");
    }

    return configList;
  }

  private EmaApiConnectConfig getEmaApiConnectConfig() throws EmaException {
    return new EmaApiConnectConfig();
  }

  private List<Object> retrieveEmaApiConnectionRecordsList() throws EmaException {
    return retrieveEmaApiConnectionRecordsList(getEmaApiConnectConfig());
  }

  private List<Object> retrieveEmaApiConnectionRecordsList(EmaApiConnectConfig emaApiConnectConfig)
      throws EmaException {
    List<Object> configList = new LinkedList<Object>();
    if (emaApiConnectConfig.read(getConfigurationFilename(), emaLog) == 0) {
      logger.debug("Read configuration file successfully.");
      configList.addAll(emaApiConnectConfig.getConnectionConfigRecords());
    }
    return configList;
  }

  /**
   * @return true if nobody changed configuration before
   */
  public boolean isCurrentConfig() {
    // An empty read hashes to 1 under the List contract, so a missing file before any write gives
    // false, since 1 differs from the starting 0.
    return getTransportConfig().hashCode() == configChecksum.intValue();
  }

  public String getConnectEmcLogLocation() {
    return emaLog.getLogToDirectory();
  }

  public String getConfigurationFilename() {
    // For example, the defaults give /opt/connectemc/ConnectEMC_config.xml where the separator is
    // '/'.
    return configurationLocation + File.separatorChar + configurationFilename;
  }

  public String resolveIpProtocol(String hostname) {
    boolean ipv6 = false; // to be IPv4, if it can't be determined
    try
    {
        // A literal such as "::1" is parsed without a lookup and yields an Inet6Address, giving
        // "IPV6". For a name, the first resolved address decides. A name that can't be resolved
        // keeps the IPv4 default.
        InetAddress addr = InetAddress.getByName(hostname);
        ipv6 = (addr instanceof Inet6Address);
    } catch (UnknownHostException e)
    {
      // ipv6 will be false
    }
    
    return ipv6 ? "IPV6" : "IPV4";
  }

}

package com.emc.brs.eventservice.connectemc.configuration;

import com.emc.brs.eventservice.connectemc.configuration.exceptions.ConnectEmcConfigException;
import com.emc.brs.eventservice.connectemc.messages.AbstractConnectEmcConfig;
import com.emc.ema.EmaException;

/**
 * Converts between ConnectEmc configuration beans and records of type T.
 *
 * @param <T> the record type
 */
public abstract class AbstractConfigBeanFactory<T> {

  /**
   * Builds the record for one configuration bean. Types the subclass cannot convert are rejected
   * with an exception.
   */
  abstract T createEmaApiConfigRecord(AbstractConnectEmcConfig configuration)
      throws ConnectEmcConfigException;

  /**
   * Reverse direction. It may return null for a record it cannot classify.
   */
  abstract AbstractConnectEmcConfig createConfigData(T config) throws EmaException;
}

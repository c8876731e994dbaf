/*
 * Binds the command table from configuration properties under the process-monitor-connectemc
 * prefix into the inherited commands map.
 */
package com.emc.brs.eventservice.monitor.process.command;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix="process-monitor-connectemc")
public class CEMCMonitorCommandProperties extends CommandProperties
{

}

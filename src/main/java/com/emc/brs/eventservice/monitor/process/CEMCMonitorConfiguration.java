/*
 * Spring configuration that turns on configuration-property binding and registers the components
 * found in this package by scanning.
 */
package com.emc.brs.eventservice.monitor.process;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties
@ComponentScan("com.emc.brs.eventservice.monitor.process")
public class CEMCMonitorConfiguration 
{
}

/*
 * Where a reply goes, named by a single recipient string.
 */
package com.emc.brs.eventservice.api;

public interface Destination {
    public abstract String getRecipient();
}

/*
 * Something identified by both an id and a name.
 */
package com.emc.brs.eventservice.api;

public interface Entity {
    public abstract String getId();
    public abstract String getName();
}

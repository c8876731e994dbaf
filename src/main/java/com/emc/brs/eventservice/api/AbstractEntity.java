/*
 * Gives every entity a random UUID string as its id, fixed when the instance is built and never
 * changed, and reports the runtime class's simple name as its name.
 */
package com.emc.brs.eventservice.api;

import java.util.UUID;

/**
 * Entity whose id is generated once per instance and whose name is its class's simple name.
 */
public abstract class AbstractEntity implements Entity {

    private final String id = UUID.randomUUID().toString();

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}

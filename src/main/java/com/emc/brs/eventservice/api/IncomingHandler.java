/*
 * Subtype of Entity that adds no members of its own.
 */
package com.emc.brs.eventservice.api;

public interface IncomingHandler extends Entity {
}

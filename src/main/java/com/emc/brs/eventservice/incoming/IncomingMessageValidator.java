/*
 * Empty class with no members, so it holds no state and does no validation.
 */
package com.emc.brs.eventservice.incoming;

public class IncomingMessageValidator {
}

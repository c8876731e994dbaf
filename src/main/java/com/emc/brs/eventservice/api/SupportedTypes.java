/*
 * Runtime class annotation that declares a processor's request type and an optional response type,
 * read by AbstractProcessor; being @Inherited, it also applies to subclasses.
 */
package com.emc.brs.eventservice.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Supported message types
 *
 */

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SupportedTypes {

    public MessageType request();

    /**
     * Processors that declare no response get unassigned.
     */
    public MessageType response() default MessageType.unassigned;
}

/*
 * Accepts setActionResultReply messages and does nothing with them. process has an empty body and
 * no response type is declared, so these messages are consumed without reading the container or
 * setting a reply or error.
 */
package com.emc.brs.eventservice.core.processors.nsrd;

import com.emc.brs.eventservice.api.AbstractProcessor;
import com.emc.brs.eventservice.api.JsonMessageContainer;
import com.emc.brs.eventservice.api.MessageType;
import com.emc.brs.eventservice.api.SupportedTypes;
import com.emc.brs.eventservice.api.exception.MessageHandlingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
@SupportedTypes(request = MessageType.setActionResultReply)
public class SetActionResultReplyProcessor extends AbstractProcessor {

    protected static final Logger logger = LoggerFactory.getLogger(SetActionResultReplyProcessor.class);

    @Override
    public void process(JsonMessageContainer container) throws MessageHandlingException {
    }
}

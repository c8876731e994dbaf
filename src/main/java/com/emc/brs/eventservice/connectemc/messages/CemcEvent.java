/*
 * Holds a single symptom code per event, which callers can only set.
 */
package com.emc.brs.eventservice.connectemc.messages;

/**
 * One event of a call-home file.
 */
public class CemcEvent {

    private String symptomCode;

    public void setSymptomCode(String symptomCode) {
        this.symptomCode = symptomCode;
    }
}

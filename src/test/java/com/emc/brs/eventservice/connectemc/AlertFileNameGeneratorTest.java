/*
 * Checks the counter in the last three digits. A name whose earlier part matches the previous
 * call's gets the previous result plus one, whatever digits it carries. A name with a new earlier
 * part comes back unchanged and restarts the count.
 */
package com.emc.brs.eventservice.connectemc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AlertFileNameGeneratorTest {

    @Test
    public void namesOfTheSameTimeStampAreCountedOnAndANewOneStartsOver() {
        AlertFileNameGenerator generator = new AlertFileNameGenerator();

        assertEquals("RSC_site_121526_045447029.xml", generator.mimicEMCFileName("RSC_site_121526_045447029.xml"));
        assertEquals("RSC_site_121526_045447030.xml", generator.mimicEMCFileName("RSC_site_121526_045447029.xml"));
        assertEquals("RSC_site_121526_045447031.xml", generator.mimicEMCFileName("RSC_site_121526_045447029.xml"));
        // Ends in 030, but 031 was already handed out, so 032 follows.
        assertEquals("RSC_site_121526_045447032.xml", generator.mimicEMCFileName("RSC_site_121526_045447030.xml"));
        assertEquals("RSC_site_121526_045448000.xml", generator.mimicEMCFileName("RSC_site_121526_045448000.xml"));
        assertEquals("RSC_site_121526_045448001.xml", generator.mimicEMCFileName("RSC_site_121526_045448000.xml"));
    }
}

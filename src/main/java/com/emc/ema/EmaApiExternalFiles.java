package com.emc.ema;

import com.emc.ema.event.objects.ExternalFiles;

/**
 * This class represents the external file structure used to send events to an EMC Service Target (EST).
 */
public class EmaApiExternalFiles extends ExternalFiles {
}

/*
 * Reports whether the ConnectEmc configuration is expired, and fetches it; a fetch may fail by
 * timeout, interruption or execution error.
 */
package com.emc.brs.eventservice.api;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public interface NotificationService {
    boolean isConnectEmcConfigExpired();
    void getConnectEmcConfig() throws TimeoutException, InterruptedException, ExecutionException;
}

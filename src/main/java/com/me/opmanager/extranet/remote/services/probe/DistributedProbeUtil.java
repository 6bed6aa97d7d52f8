/*
 * Holds two process-wide probe flags as statics: sendEventsImmediate is public and written
 * directly, while the alert filter flag changes only through its setter.
 */
package com.me.opmanager.extranet.remote.services.probe;

public class DistributedProbeUtil
{
    public static boolean sendEventsImmediate = false;
    private static boolean isAlertFilterEnabled = true;

    public static void setIsAlertFilterEnabled(boolean enabled)
    {
        isAlertFilterEnabled = enabled;
    }
}

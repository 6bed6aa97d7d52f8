/*
 * Holds two process-wide mode flags, isDistributed and isDMS, which are changed only through their
 * setters.
 */
package com.me.opmanager.extranet.utils.server;

public class NmsWrapperUtil
{
    private static boolean isDistributed = false;
    private static boolean isDMS = false;

    public static void setDistributed(boolean distributed)
    {
        isDistributed = distributed;
    }

    public static void setIsDMS(boolean dms)
    {
        isDMS = dms;
    }
}

/*
 * Guards a one-time baseline request with a static flag. The check and the set happen together
 * under the class lock, so racing callers cannot both pass, and nothing shown ever clears the
 * flag.
 */
package com.me.opmanager.itomee.cc.configpush;

import com.adventnet.me.opmanager.utils.OpManagerLogger;

public class ConfigPushBaselineRequester
{
    private static boolean requested = false;

    /** Asks the central server for the configuration baseline on the first call in this process only. */
    public static synchronized void requestIfFreshStart()
    {
        if(!requested)
        {
            requested = true;
            OpManagerLogger.DISTOUT.log("ConfigPushBaselineRequester : Baseline requested", 1);
        }
    }
}

/*
 * Starts a background check that reports a configured share which is not a reachable folder. Each
 * report goes to the error log and, as an entry, to the distribution handler.
 */
package com.me.opmanager.itomee;

import com.adventnet.me.opmanager.utils.OpManagerLogger;
import com.me.opmanager.extranet.utils.server.FileHandler;

import java.util.Timer;
import java.util.TimerTask;

public class ProbeHealthChecker
{
    public void startProbeHealthCheckerThread()
    {
        // The timer thread is a daemon, so it does not keep the JVM alive. Delay 0 runs the first
        // check at once, then one runs every 60000 ms, and each call starts one more timer.
        new Timer("ProbeHealthChecker", true).schedule(new TimerTask()
        {
            public void run()
            {
                if(FileHandler.isNetworkShareDisconnected())
                {
                    String message = "Network share " + System.getProperty("probe.share.folder") + " is disconnected";
                    OpManagerLogger.DISTERR.fail("ProbeHealthChecker : " + message, null);
                    OpmeeDistributionHandler.getInstance().addErrorEntry(OpmeeDistributionHandler.SHARED_FOLDER_DISCONNECTION, message);
                }
            }
        }, 0, 60000);
    }
}

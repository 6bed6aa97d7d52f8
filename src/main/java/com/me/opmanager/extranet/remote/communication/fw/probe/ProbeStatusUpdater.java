/*
 * One lazily created, shared instance whose shutDown writes a single log line and changes nothing
 * else, so calling it twice simply logs twice.
 */
package com.me.opmanager.extranet.remote.communication.fw.probe;

import com.adventnet.me.opmanager.utils.OpManagerLogger;

public class ProbeStatusUpdater
{
    private static ProbeStatusUpdater handler;

    public static synchronized ProbeStatusUpdater getInstance()
    {
        if(handler == null)
            handler = new ProbeStatusUpdater();
        return handler;
    }

    public void shutDown()
    {
        OpManagerLogger.DISTOUT.log("ProbeStatusUpdater : ShutDown called", 1);
    }
}

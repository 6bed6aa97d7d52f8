/*
 * Single shared instance from a synchronized lazy getInstance; shutDown keeps no state and only
 * logs, so it can be called any number of times.
 */
package com.me.opmanager.extranet.remote.communication.fw.probe;

import com.adventnet.me.opmanager.utils.OpManagerLogger;

public class SPPRegionalHandler
{
    private static SPPRegionalHandler handler;

    public static synchronized SPPRegionalHandler getInstance()
    {
        if(handler == null)
            handler = new SPPRegionalHandler();
        return handler;
    }

    public void shutDown()
    {
        OpManagerLogger.DISTOUT.log("SPPRegionalHandler : ShutDown called", 1);
    }
}

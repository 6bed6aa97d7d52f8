/*
 * Lazily builds one shared instance under the class lock. Its shutDown only logs a line and leaves
 * the instance in place, so getInstance still returns it afterwards.
 */
package com.me.opmanager.extranet.remote.communication.di.probe;

import com.adventnet.me.opmanager.utils.OpManagerLogger;

public class RegionalFileDataHandler
{
    private static RegionalFileDataHandler handler;

    public static synchronized RegionalFileDataHandler getInstance()
    {
        if(handler == null)
            handler = new RegionalFileDataHandler();
        return handler;
    }

    public void shutDown()
    {
        OpManagerLogger.DISTOUT.log("RegionalFileDataHandler : ShutDown called", 1);
    }
}

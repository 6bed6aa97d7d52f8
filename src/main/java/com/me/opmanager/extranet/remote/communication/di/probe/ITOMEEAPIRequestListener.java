/*
 * Keeps one shared listener with a list buffer, which getInstance builds on the first call under
 * the class lock. resetBuffer and shutDown each empty the buffer under the instance lock, and they
 * differ only in the message they log.
 */
package com.me.opmanager.extranet.remote.communication.di.probe;

import com.adventnet.me.opmanager.utils.OpManagerLogger;

import java.util.ArrayList;
import java.util.List;

public class ITOMEEAPIRequestListener
{
    private static ITOMEEAPIRequestListener listener;
    private final List<Object> buffer = new ArrayList<Object>();

    public static synchronized ITOMEEAPIRequestListener getInstance()
    {
        if(listener == null)
            listener = new ITOMEEAPIRequestListener();
        return listener;
    }

    public synchronized void resetBuffer()
    {
        buffer.clear();
        OpManagerLogger.DISTOUT.log("ITOMEEAPIRequestListener : Buffer reset", 1);
    }

    public synchronized void shutDown()
    {
        buffer.clear();
        OpManagerLogger.DISTOUT.log("ITOMEEAPIRequestListener : ShutDown called", 1);
    }
}

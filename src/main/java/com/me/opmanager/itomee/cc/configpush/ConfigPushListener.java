/*
 * Gives out one shared listener that holds a list buffer. resetBuffer and shutDown both clear it
 * while holding the instance lock, so they cannot interleave. After shutDown, getInstance still
 * returns the same instance.
 */
package com.me.opmanager.itomee.cc.configpush;

import com.adventnet.me.opmanager.utils.OpManagerLogger;

import java.util.ArrayList;
import java.util.List;

public class ConfigPushListener
{
    private static ConfigPushListener listener;
    private final List<Object> buffer = new ArrayList<Object>();

    public static synchronized ConfigPushListener getInstance()
    {
        if(listener == null)
            listener = new ConfigPushListener();
        return listener;
    }

    public synchronized void resetBuffer()
    {
        buffer.clear();
        OpManagerLogger.DISTOUT.log("ConfigPushListener : Buffer reset", 1);
    }

    public synchronized void shutDown()
    {
        buffer.clear();
        OpManagerLogger.DISTOUT.log("ConfigPushListener : ShutDown called", 1);
    }
}

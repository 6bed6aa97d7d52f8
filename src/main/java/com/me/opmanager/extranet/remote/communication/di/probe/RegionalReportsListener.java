/*
 * Returns the same instance to every caller; it is built on the first request, and synchronization
 * keeps that to one build.
 */
package com.me.opmanager.extranet.remote.communication.di.probe;

public class RegionalReportsListener
{
    private static RegionalReportsListener listener;

    public static synchronized RegionalReportsListener getInstance()
    {
        if(listener == null)
            listener = new RegionalReportsListener();
        return listener;
    }
}

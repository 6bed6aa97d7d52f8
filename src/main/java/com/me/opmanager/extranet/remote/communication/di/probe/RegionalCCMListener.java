/*
 * Holds a single lazily built instance; the synchronized getInstance stops two first callers from
 * each creating one.
 */
package com.me.opmanager.extranet.remote.communication.di.probe;

public class RegionalCCMListener
{
    private static RegionalCCMListener listener;

    public static synchronized RegionalCCMListener getInstance()
    {
        if(listener == null)
            listener = new RegionalCCMListener();
        return listener;
    }
}

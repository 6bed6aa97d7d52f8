/*
 * One shared instance, built on the first synchronized getInstance call and returned unchanged
 * after that.
 */
package com.me.opmanager.extranet.remote.communication.di.probe;

public class RegionalTopoListener
{
    private static RegionalTopoListener listener;

    public static synchronized RegionalTopoListener getInstance()
    {
        if(listener == null)
            listener = new RegionalTopoListener();
        return listener;
    }
}

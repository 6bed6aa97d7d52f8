/*
 * Lazily creates one instance, kept in a static field named listener, and returns it to every
 * caller under the class lock.
 */
package com.me.opmanager.extranet.remote.communication.di.probe;

public class RegionalPollUnitObserver
{
    private static RegionalPollUnitObserver listener;

    public static synchronized RegionalPollUnitObserver getInstance()
    {
        if(listener == null)
            listener = new RegionalPollUnitObserver();
        return listener;
    }
}

/*
 * Gives out one shared instance, created on the first getInstance call under the class lock so
 * that racing callers get the same object.
 */
package com.me.opmanager.extranet.remote.communication.di.probe;

public class RegionalLicenseListener
{
    private static RegionalLicenseListener listener;

    public static synchronized RegionalLicenseListener getInstance()
    {
        if(listener == null)
            listener = new RegionalLicenseListener();
        return listener;
    }
}

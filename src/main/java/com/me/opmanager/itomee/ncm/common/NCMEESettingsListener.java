/*
 * Serves one instance, created at the first getInstance call; the method's class lock stops a
 * second creation.
 */
package com.me.opmanager.itomee.ncm.common;

public class NCMEESettingsListener
{
    private static NCMEESettingsListener listener;

    public static synchronized NCMEESettingsListener getInstance()
    {
        if(listener == null)
            listener = new NCMEESettingsListener();
        return listener;
    }
}

/*
 * Hands every caller the one instance it creates on first use; synchronizing getInstance keeps
 * creation to a single time.
 */
package com.me.opmanager.itomee.ncm.common;

public class NCMEEIntegrationsListener
{
    private static NCMEEIntegrationsListener listener;

    public static synchronized NCMEEIntegrationsListener getInstance()
    {
        if(listener == null)
            listener = new NCMEEIntegrationsListener();
        return listener;
    }
}

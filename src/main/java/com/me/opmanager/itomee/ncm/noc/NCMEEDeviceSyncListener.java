/*
 * Lazily creates a single shared instance and returns it on every synchronized getInstance call;
 * it carries no state.
 */
package com.me.opmanager.itomee.ncm.noc;

public class NCMEEDeviceSyncListener
{
    private static NCMEEDeviceSyncListener listener;

    public static synchronized NCMEEDeviceSyncListener getInstance()
    {
        if(listener == null)
            listener = new NCMEEDeviceSyncListener();
        return listener;
    }
}

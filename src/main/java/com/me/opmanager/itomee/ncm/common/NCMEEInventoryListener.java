/*
 * Builds one instance on demand and reuses it; without the synchronized getInstance, two threads
 * could each create one.
 */
package com.me.opmanager.itomee.ncm.common;

public class NCMEEInventoryListener
{
    private static NCMEEInventoryListener listener;

    public static synchronized NCMEEInventoryListener getInstance()
    {
        if(listener == null)
            listener = new NCMEEInventoryListener();
        return listener;
    }
}

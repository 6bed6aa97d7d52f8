/*
 * Supplies one process-wide instance, made lazily; getInstance is synchronized so the null check
 * and the creation happen together.
 */
package com.me.opmanager.itomee.ncm.common;

public class NCMEEConfigletsListener
{
    private static NCMEEConfigletsListener listener;

    public static synchronized NCMEEConfigletsListener getInstance()
    {
        if(listener == null)
            listener = new NCMEEConfigletsListener();
        return listener;
    }
}

/*
 * Creates its single instance on the first request and returns that same object after that; the
 * class lock serializes the first check.
 */
package com.me.opmanager.itomee.ncm.common;

public class NCMEEComplianceListener
{
    private static NCMEEComplianceListener listener;

    public static synchronized NCMEEComplianceListener getInstance()
    {
        if(listener == null)
            listener = new NCMEEComplianceListener();
        return listener;
    }
}

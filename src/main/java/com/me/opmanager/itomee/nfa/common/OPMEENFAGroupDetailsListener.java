/*
 * Provides one lazily constructed instance; the synchronized accessor makes concurrent first
 * callers receive the same object.
 */
package com.me.opmanager.itomee.nfa.common;

public class OPMEENFAGroupDetailsListener
{
    private static OPMEENFAGroupDetailsListener listener;

    public static synchronized OPMEENFAGroupDetailsListener getInstance()
    {
        if(listener == null)
            listener = new OPMEENFAGroupDetailsListener();
        return listener;
    }
}

/*
 * Lazy singleton with no behavior of its own: the synchronized getInstance builds it once and then
 * always returns it.
 */
package com.me.opmanager.itomee.ncm.common;

public class NCMEEDeviceTemplateListener
{
    private static NCMEEDeviceTemplateListener listener;

    public static synchronized NCMEEDeviceTemplateListener getInstance()
    {
        if(listener == null)
            listener = new NCMEEDeviceTemplateListener();
        return listener;
    }
}

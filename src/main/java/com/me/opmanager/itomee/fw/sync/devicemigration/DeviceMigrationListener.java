/*
 * Keeps one lazily made instance, handed out by a synchronized getInstance; the class holds no
 * other state.
 */
package com.me.opmanager.itomee.fw.sync.devicemigration;

public class DeviceMigrationListener
{
    private static DeviceMigrationListener listener;

    public static synchronized DeviceMigrationListener getInstance()
    {
        if(listener == null)
            listener = new DeviceMigrationListener();
        return listener;
    }
}

/*
 * Holds one public, writable flag read from its property only when the class loads, so later
 * property changes leave it unchanged.
 */
package com.me.opmanager.extranet.remote.communication.fw.probe;

public class SPPRegionalSession
{
    /** The central server's answer to this probe's ID request, given by the setting probe.id.requested. */
    public static boolean ID_REQUEST_STATUS = Boolean.getBoolean("probe.id.requested");
}

/*
 * Derives share health from a system property that is read afresh on every call. An existing
 * regular file at that path also counts as disconnected.
 */
package com.me.opmanager.extranet.utils.server;

import java.io.File;

public class FileHandler
{
    /** True when the network share of the setting probe.share.folder is set and is not a reachable folder. */
    public static boolean isNetworkShareDisconnected()
    {
        String folder = System.getProperty("probe.share.folder");
        return folder != null && !new File(folder).isDirectory();
    }
}

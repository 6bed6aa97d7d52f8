/*
 * Offers one static check that only writes a line to the distribution log.
 */
package com.me.opmanager.itomee.fw.sync.devicemigration;

import com.adventnet.me.opmanager.utils.OpManagerLogger;

public class EEDynamicDataMoveUtil
{
    /** The dynamic rows come with the central server's migration traffic, which the host carries. */
    public static void checkAndSendDynamicRows()
    {
        OpManagerLogger.DISTOUT.log("EEDynamicDataMoveUtil : Dynamic rows checked", 1);
    }
}

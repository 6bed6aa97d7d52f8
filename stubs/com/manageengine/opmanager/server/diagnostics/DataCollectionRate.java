// Stand-in for the server's data collection rate diagnostics.
package com.manageengine.opmanager.server.diagnostics;

import com.adventnet.me.opmanager.utils.OpManagerLogger;

public class DataCollectionRate
{
    private static DataCollectionRate rate;

    public static synchronized DataCollectionRate getInstance()
    {
        if(rate == null)
            rate = new DataCollectionRate();
        return rate;
    }

    public void shutDown()
    {
        OpManagerLogger.DISTOUT.log("DataCollectionRate : ShutDown called", 1);
    }
}

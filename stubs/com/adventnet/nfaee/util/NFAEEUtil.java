// Stand-in for the flow analyzer's utility class; the setting nfaee.collector.
package com.adventnet.nfaee.util;

public class NFAEEUtil
{
    private static NFAEEUtil util;

    public static synchronized NFAEEUtil getInstance()
    {
        if(util == null)
            util = new NFAEEUtil();
        return util;
    }

    public boolean isCollectorServer()
    {
        return Boolean.getBoolean("nfaee.collector");
    }
}

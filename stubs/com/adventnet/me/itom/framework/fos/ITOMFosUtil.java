// Stand-in for the failover framework's utility class; the setting fos.primary.
package com.adventnet.me.itom.framework.fos;

public class ITOMFosUtil
{
    private static ITOMFosUtil util;

    public static synchronized ITOMFosUtil getInstance()
    {
        if(util == null)
            util = new ITOMFosUtil();
        return util;
    }

    public boolean isPrimary()
    {
        return Boolean.parseBoolean(System.getProperty("fos.primary", "true"));
    }
}

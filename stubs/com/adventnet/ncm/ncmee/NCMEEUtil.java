// Stand-in for the configuration manager's utility class; the setting ncmee.valid.
package com.adventnet.ncm.ncmee;

public class NCMEEUtil
{
    private static NCMEEUtil util;

    public static synchronized NCMEEUtil getInstance()
    {
        if(util == null)
            util = new NCMEEUtil();
        return util;
    }

    public boolean isValidInstallation()
    {
        return Boolean.getBoolean("ncmee.valid");
    }
}

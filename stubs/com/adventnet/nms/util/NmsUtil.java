// Stand-in for the server's utility class; the role is the setting nms.server.role.
package com.adventnet.nms.util;

public class NmsUtil
{
    public static int getServerRole()
    {
        return Integer.getInteger("nms.server.role", 0);
    }
}

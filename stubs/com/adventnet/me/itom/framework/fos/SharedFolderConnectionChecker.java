// Stand-in for the failover framework's shared folder checker.
package com.adventnet.me.itom.framework.fos;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class SharedFolderConnectionChecker
{
    public void startSharedFolderCheckerThread()
    {
        new Timer("SharedFolderConnectionChecker", true).schedule(new TimerTask()
        {
            public void run()
            {
                String folder = System.getProperty("probe.share.folder");
                if(folder != null && !new File(folder).isDirectory())
                    System.out.println("SharedFolderConnectionChecker : " + folder + " is not reachable");
            }
        }, 0, 60000);
    }
}

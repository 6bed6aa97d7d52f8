// Stand-in for the server's process framework interface.
package com.adventnet.nms.util;

public interface RunProcessInterface
{
    public boolean isInitialized();

    public void shutDown();
}

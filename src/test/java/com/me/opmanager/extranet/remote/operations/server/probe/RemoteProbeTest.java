/*
 * Checks how RemoteProbe starts and stops under different settings, through isInitialized,
 * shutDown and their side effects. The settings live in system properties and in one static field,
 * so the @After method resets them to keep the tests independent. The share test waits on a
 * background check by polling the error table through OpmeeDistributionHandlerTest.errorModes.
 */
package com.me.opmanager.extranet.remote.operations.server.probe;

import com.me.opmanager.extranet.remote.communication.fw.probe.SPPRegionalSession;
import com.me.opmanager.extranet.remote.services.probe.DistributedProbeUtil;
import com.me.opmanager.itomee.OpmeeDistributionHandler;

import org.junit.After;
import org.junit.Test;

import static com.me.opmanager.itomee.OpmeeDistributionHandlerTest.errorModes;
import static org.junit.Assert.*;

public class RemoteProbeTest
{
    @After
    public void clearSettings()
    {
        System.clearProperty("nfaee.collector");
        System.clearProperty("probe.share.folder");
        // ID_REQUEST_STATUS is read from its property only at class load, so the tests set and
        // reset the field itself.
        SPPRegionalSession.ID_REQUEST_STATUS = false;
    }

    @Test
    public void startWithTheIdRequestedSendsEventsImmediately()
    {
        SPPRegionalSession.ID_REQUEST_STATUS = true;
        assertTrue(new RemoteProbe().isInitialized());
        assertTrue(DistributedProbeUtil.sendEventsImmediate);
    }

    @Test
    public void shutDownLeavesTheProbeNotInitialized()
    {
        RemoteProbe probe = new RemoteProbe();
        probe.shutDown();
        assertFalse(probe.isInitialized());
    }

    @Test
    public void collectorServerIsNotInitialized()
    {
        System.setProperty("nfaee.collector", "true");
        assertFalse(new RemoteProbe().isInitialized());
    }

    @Test
    public void disconnectedShareIsRecorded() throws Exception
    {
        System.setProperty("probe.share.folder", "target/no-such-share");
        new RemoteProbe();
        // The check runs on another thread, so this polls up to 100 times at 100 ms each, about 10
        // s in all; the LIKE pattern % matches any message.
        for(int i = 0; i < 100 && errorModes(OpmeeDistributionHandler.SHARED_FOLDER_DISCONNECTION, "%").isEmpty(); i++)
            Thread.sleep(100);
        assertFalse(errorModes(OpmeeDistributionHandler.SHARED_FOLDER_DISCONNECTION, "%").isEmpty());
    }
}

/*
 * Starts the probe-side services when the class is constructed: the constructor stores the
 * instance in the static field and runs callMain. On a collector server callMain only sets the
 * distributed and DMS flags and returns. Otherwise it obtains the NCM listeners and, when
 * ID_REQUEST_STATUS is set, parses a fixed argument array into argProps and obtains the regional
 * listeners. It then starts migration, health-check and shared-folder threads and the API and
 * config-push listeners, and sets initialized last. shutDown stops part of these services and
 * clears the flag.
 */
package com.me.opmanager.extranet.remote.operations.server.probe;

import com.adventnet.me.itom.framework.fos.SharedFolderConnectionChecker;
import com.adventnet.me.opmanager.utils.OpManagerLogger;
import com.adventnet.ncm.ncmee.NCMEEUtil;
import com.adventnet.nfaee.util.NFAEEUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.RunProcessInterface;
import com.manageengine.opmanager.server.diagnostics.DataCollectionRate;
import com.me.opmanager.extranet.remote.communication.di.probe.ITOMEEAPIRequestListener;
import com.me.opmanager.extranet.remote.communication.di.probe.RegionalCCMListener;
import com.me.opmanager.extranet.remote.communication.di.probe.RegionalFileDataHandler;
import com.me.opmanager.extranet.remote.communication.di.probe.RegionalLicenseListener;
import com.me.opmanager.extranet.remote.communication.di.probe.RegionalPollUnitObserver;
import com.me.opmanager.extranet.remote.communication.di.probe.RegionalReportsListener;
import com.me.opmanager.extranet.remote.communication.di.probe.RegionalTopoListener;
import com.me.opmanager.extranet.remote.communication.fw.probe.ProbeStatusUpdater;
import com.me.opmanager.extranet.remote.communication.fw.probe.SPPRegionalHandler;
import com.me.opmanager.extranet.remote.communication.fw.probe.SPPRegionalSession;
import com.me.opmanager.extranet.remote.services.probe.DistributedProbeUtil;
import com.me.opmanager.extranet.utils.server.FileHandler;
import com.me.opmanager.extranet.utils.server.NmsWrapperUtil;
import com.me.opmanager.itomee.ProbeHealthChecker;
import com.me.opmanager.itomee.cc.configpush.ConfigPushBaselineRequester;
import com.me.opmanager.itomee.cc.configpush.ConfigPushListener;
import com.me.opmanager.itomee.fw.sync.devicemigration.DeviceMigrationListener;
import com.me.opmanager.itomee.fw.sync.devicemigration.EEDynamicDataMoveUtil;
import com.me.opmanager.itomee.ncm.common.NCMEEComplianceListener;
import com.me.opmanager.itomee.ncm.common.NCMEEConfigletsListener;
import com.me.opmanager.itomee.ncm.common.NCMEEDeviceTemplateListener;
import com.me.opmanager.itomee.ncm.common.NCMEEFirmwareVulnerabilityListener;
import com.me.opmanager.itomee.ncm.common.NCMEEIntegrationsListener;
import com.me.opmanager.itomee.ncm.common.NCMEEInventoryListener;
import com.me.opmanager.itomee.ncm.common.NCMEESettingsListener;
import com.me.opmanager.itomee.ncm.noc.NCMEEDeviceSyncListener;
import com.me.opmanager.itomee.nfa.common.OPMEENFAGroupDetailsListener;

import java.util.Properties;

public class RemoteProbe implements RunProcessInterface
{
    /**
     * Set true only at the end of a full callMain run, so it stays false on the collector-server
     * path or if a step after the NCM try block throws; shutDown sets it back to false.
     */
    private boolean initialized = false;
    /**
     * Created only inside the ID_REQUEST_STATUS branch, just before readArgs fills it, so it stays
     * null when that flag is false.
     */
    private Properties argProps = null;

    /**
     * Assigned in the constructor before callMain runs, so it already refers to this instance
     * while startup is in progress.
     */
    public static RemoteProbe remoteProbe;

    public RemoteProbe() 
    {
    	remoteProbe = this;
        // Passes null; callMain never reads argv and parses its own fixed array instead.
        this.callMain(null);
    }
    
    public void callMain(String[] argv)
    {
    	// A collector server sets only the two flags and returns, so no listener or thread is
    	// started and initialized stays false.
    	if(NFAEEUtil.getInstance().isCollectorServer())
     	{
     		NmsWrapperUtil.setDistributed(true);
     		NmsWrapperUtil.setIsDMS(true);
     		return;
     	}
        // Key/value pairs that readArgs reads two at a time; six entries give an even length, so
        // all three pairs reach its loop.
        String[] args = new String[]{"ENABLE_ALERTFILTER","true","ENABLE_SNMPHANDLER","true","SEND_EVENTS_IMMEDIATE","true"};

        NmsWrapperUtil.setDistributed(true);
        NmsWrapperUtil.setIsDMS(true);
        // An exception while obtaining the NCM listeners is printed, and startup continues with
        // the steps below.
        try{
            NCMEESettingsListener.getInstance();
            // The settings listener above is obtained on every non-collector start, while these
            // only when the installation check passes and the server role is 2.
            if((NCMEEUtil.getInstance().isValidInstallation()) && (2 == NmsUtil.getServerRole())){
                NCMEEDeviceSyncListener.getInstance();
                NCMEEDeviceTemplateListener.getInstance();
                NCMEEInventoryListener.getInstance();
                NCMEEFirmwareVulnerabilityListener.getInstance();
                NCMEEIntegrationsListener.getInstance();
                NCMEEConfigletsListener.getInstance();
                NCMEEComplianceListener.getInstance();
            }
            
        }catch(Exception e){
            e.printStackTrace();
        }

        if(SPPRegionalSession.ID_REQUEST_STATUS)
        {
            argProps = new Properties();

            readArgs(args);

            RegionalPollUnitObserver.getInstance(); //To track poll unit updations
            RegionalTopoListener.getInstance(); //To track devices added /deleted in the remote probe
            RegionalLicenseListener.getInstance(); //To track License Changes
            RegionalReportsListener.getInstance();
            RegionalCCMListener.getInstance();
            // Only the value "false", in any case, disables the alert filter; the fixed array
            // passes "true", so with those arguments this branch is skipped.
            if ( (argProps.getProperty("ENABLE_ALERTFILTER") != null)
                    && (argProps.getProperty("ENABLE_ALERTFILTER").equalsIgnoreCase("false")))
            {
                DistributedProbeUtil.setIsAlertFilterEnabled(false);
            }

            // The fixed array passes "true", so this always sets sendEventsImmediate whenever this
            // branch runs.
            if ( (argProps.getProperty("SEND_EVENTS_IMMEDIATE") != null)
                    && (argProps.getProperty("SEND_EVENTS_IMMEDIATE").equalsIgnoreCase("true")))
            {
                DistributedProbeUtil.sendEventsImmediate = true;
            }
            ProbeStatusUpdater.getInstance();
        }
        // The following steps run whether or not ID_REQUEST_STATUS is set.
        DeviceMigrationListener.getInstance();
        EEDynamicDataMoveUtil.checkAndSendDynamicRows();
        new ProbeHealthChecker().startProbeHealthCheckerThread();
        new SharedFolderConnectionChecker().startSharedFolderCheckerThread();
        RegionalFileDataHandler.getInstance();
        OPMEENFAGroupDetailsListener.getInstance();
        ITOMEEAPIRequestListener.getInstance();
        ConfigPushListener.getInstance();
        // The buffers are reset only after both listeners have been obtained above, and only when
        // the network share is reported disconnected.
        if(FileHandler.isNetworkShareDisconnected()) {
            ITOMEEAPIRequestListener.getInstance().resetBuffer();
            ConfigPushListener.getInstance().resetBuffer();
        }
        ConfigPushBaselineRequester.requestIfFreshStart();
        // Reached only if every step above returned, because exceptions outside the NCM try block
        // leave callMain and the constructor.
        initialized = true;
    }
    @Override
    public boolean isInitialized() {
        return initialized;
    }


    /**
     * Stops the file handler, data collection rate, regional handler (only when ID_REQUEST_STATUS
     * is set), status updater and the API and config-push listeners, then clears initialized and
     * logs the call.
     */
    public void shutDown()
    {
        RegionalFileDataHandler.getInstance().shutDown();
        DataCollectionRate.getInstance().shutDown();
        if(SPPRegionalSession.ID_REQUEST_STATUS)
        {
            SPPRegionalHandler.getInstance().shutDown();
        }
        ProbeStatusUpdater.getInstance().shutDown();
        ITOMEEAPIRequestListener.getInstance().shutDown();
        ConfigPushListener.getInstance().shutDown();
        initialized = false;
        OpManagerLogger.DISTOUT.log("RemoteProbe : ShutDown called",1);
    }

    /**
     * Copies accepted key/value pairs into argProps, so argProps must already exist. For example,
     * {"ENABLE_ALERTFILTER","true"} stores ENABLE_ALERTFILTER=true.
     */
    private void readArgs(String args[])
    {
        int arglength = args.length;

        // An odd-length array stores nothing: a single "NULL" is accepted silently, and any other
        // odd length logs the usage text.
        if(arglength % 2 != 0)
        {
            if( (arglength == 1) && args[0].equalsIgnoreCase("NULL"))
            {
            }
            else
            {
                OpManagerLogger.DISTERR.fail("Usage: RemoteProbe [ENABLE_ALERTFILTER true/false]"+
                    " [ENABLE_SNMPHANDLER true/false]"+
                    " [SEND_EVENTS_IMMEDIATE true/false]",null);
            }
        }
        else
        {
            // Steps by two, and i+1 stays in range because the length is even here.
            for (int i = 0; i < arglength; i+=2)
            {
                String key = args[i];
                if((key.equals("ENABLE_ALERTFILTER"))
                        || (key.equals("ENABLE_SNMPHANDLER"))
                        || (key.equals("SEND_EVENTS_IMMEDIATE"))
                        || (key.equals("STATUSUPDATETIME"))
                        )
                {

                    argProps.put(key, args[i+1]);
                }
                else
                {
                    // An unknown key is logged and its value skipped; the loop goes on with the
                    // next pair.
                    OpManagerLogger.DISTERR.fail("Usage: RemoteProbe [ENABLE_ALERTFILTER true/false]"+
                    " [ENABLE_SNMPHANDLER true/false]"+
                    " [SEND_EVENTS_IMMEDIATE true/false]",null);
                }
            }
        }
    }
}

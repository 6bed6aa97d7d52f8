/*
 * Supplies the dashboard names and widget type ids used for central scalability mode, and records
 * error rows in the EEErrorTracker table. The two lookup methods each query the database once and
 * cache results in public static lists, using a flag to skip later queries.
 * getHighScalabilityModeDashboards fills its list on first use from summaryDashboards plus two
 * fixed names. addErrorEntry writes one row tagged with whether this server is primary or
 * secondary.
 */
package com.me.opmanager.itomee;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.Join;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.me.itom.framework.fos.ITOMFosUtil;
import com.adventnet.me.opmanager.utils.OpManagerLogger;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class OpmeeDistributionHandler
{
    /**
     * Set after the first dashboard lookup completes without an exception; if the query throws, it
     * stays false and the next call queries again.
     */
    private static boolean  dashboardFlag = false;
    /**
     * Set only after the widget query returns; an exception leaves it false, so the next call
     * retries.
     */
    private static boolean widgetFlag= false;
    /**
     * Filled with the DASHBOARDNAME values of Dashboard rows matched against dashboardToBeShown.
     */
    public static ArrayList  excludeDashboardList= new ArrayList();
    /**
     * Holds the TYPEID values of WidgetType rows matched against widgetTypeTobeShown.
     */
    public static List<Long> excludedWidgetTypeList= new ArrayList<Long>();
    /**
     * Filled lazily by getHighScalabilityModeDashboards when it is empty.
     */
    public static List<String>scaleDashboard= new ArrayList<String>();
    /**
     * Passed as the value array of the criteria on Dashboard.DASHBOARDNAME.
     */
    private static  String[] dashboardToBeShown = {"dashboard.name.enterprisedashboard","dashboard.name.systemPerformancedashboard","dashboard.name.central.oputils", "dashboard.name.nfaprobestats", "dashboard.fwaee.probesummary", "webclient.tab.network10","ipsla.VoIPOverview","opm.wlc.Overview","webclient.tab.server10","dashboard.name.nutanix","dashboard.name.VMWareCapacityPlanning", "opm.meraki.Overview", "opm.sdn.Overview","dashboard.name.OpStorWidgets"};

    /**
     * Passed as the value array of the criteria on WidgetType.TYPENAME.
     */
    private static String[] widgetTypeTobeShown = {"widget.typename.alarms", "widget.typename.apmwidgets", "widget.typename.ee", "widget.typename.general",
        "widget.typename.sysPerf", "widget.typename.summarwidgets" , "widget.typename.ipamplugin", "widget.typename.ncmSummaryWidgets",
        "widget.typename.netflow", "widget.typename.firewallwidgets", "widget.typename.avail", "widget.typename.health", "widget.typename.interface",
        "widget.typename.sla", "widget.typename.merakiWidgets", "widget.typename.nutanix", "widget.typename.reports", "webclient.capacityplanning",
        "widget.typename.firewallwidgets", "widget.typename.storagewidgets" , "widget.typename.wlcwidgets" , "widget.typename.sdwanwidgets" ,
        "widget.typename.sdnwidgets","widget.typename.realtime","widget.typename.sla","widget.name.lastpolledcpu",
        "widget.name.lastpolleddisk", "widget.name.lastpolledmem", "widget.name.lastpolledperf","widget.name.lastpolledbw", "widget.name.lastpolledtraf",
        "widget.name.topnlastpolledbw", "widget.name.topnlastpolledtraf"};
    /**
     * Returned as is by getSummaryDashboardsArray and copied into scaleDashboard.
     */
    private static String[] summaryDashboards = {"opmee.summary.dashboard", "opmee.summary.inventory", "opmee.summary.servers", "opmee.summary.network",
                                                "opmee.summary.virtualization","opmee.summary.storage", "opmee.summary.oputils",
                                                "ncmee.summary.dashboard"};

    private static OpmeeDistributionHandler handler=null;

    public static final String ARCHIVE_FAILURE = "ARCHIVE_FAILURE";
    public static final String DATA_CREATION_FAILURE = "DATA_CREATION_FAILURE";
    public static final String SHARED_FOLDER_DISCONNECTION = "SHARED_FOLDER_DISCONNECTION";

    public static final String EEACK_UNKONWN_STATUS_IDS		 = "DATA_STATUS_UNKNOWN";
    public static final String EEACK_DB_DUMP_FAILURE		 = "EE Data Dump in DB ";
    public static final String EEACK_CACHE_MISSING_DATA		 = "EE Data missing in Cache ";

    private static final String TABLE_NAME = "EEErrorTracker";


    /**
     * The synchronized lazy check ensures that concurrent first calls share one instance.
     */
    public static synchronized OpmeeDistributionHandler getInstance(){
        if(handler ==null)
            handler =new OpmeeDistributionHandler();
        return handler;

    }

    /**
     * Returns the static array itself, so changes by a caller are seen by every later caller.
     */
    public String[] getSummaryDashboardsArray()
    {
        return summaryDashboards;
    }

    /**
     * The first call with an empty list adds the 8 summary names plus 2 fixed names, giving 10
     * entries; later calls return the same list unchanged.
     */
    public static List<String> getHighScalabilityModeDashboards()
    {
        if(scaleDashboard.isEmpty())
        {
            scaleDashboard.addAll(Arrays.asList(summaryDashboards));
            scaleDashboard.add("dashboard.name.systemPerformancedashboard");
            scaleDashboard.add("dashboard.fwaee.probesummary");
        }
        return scaleDashboard;
    }


    public static ArrayList getCentralScalabilityExcludeDashboards()
    {
        try
        {
            if(!dashboardFlag)
            {
                SelectQuery sq = new SelectQueryImpl(new Table("DefaultDashboards"));
                sq.addSelectColumn(new Column("DefaultDashboards","*"));
                sq.addSelectColumn(new Column("Dashboard","*"));
                // Joins DefaultDashboards to Dashboard on DASHBOARDID; only the Dashboard rows are
                // read below.
                sq.addJoin(new Join("DefaultDashboards","Dashboard",new String[] { "DASHBOARDID" }, new String[] { "DASHBOARDID" }, 2));
                Criteria selCrit = new Criteria(new Column("Dashboard","DASHBOARDNAME"),dashboardToBeShown,9);
                sq.setCriteria(selCrit);
                DataObject dobj = DataAccess.get(sq);

                // An empty result leaves the list empty, and the flag below is still set, so the
                // query is not repeated.
                if(!dobj.isEmpty()){
                    Iterator iter= dobj.getRows("Dashboard");
                    while(iter.hasNext()){
                        Row dashRow=(Row)iter.next();
                        excludeDashboardList.add(dashRow.get("DASHBOARDNAME"));
                    }
                }
            }
            dashboardFlag = true;
        }
        catch(Exception ex){ex.printStackTrace();}
        return excludeDashboardList;
    }


    /**
     * Query failures propagate to the caller instead of being printed.
     */
    public static List<Long> getCentralScalabilityExcludeWidgets() throws Exception
    {
        if(!widgetFlag)
        {
            SelectQuery sq = new SelectQueryImpl(new Table("WidgetType"));
            sq.addSelectColumn(new Column("WidgetType","*"));
            Criteria widgetCriteria = new Criteria(new Column("WidgetType","TYPENAME"),widgetTypeTobeShown,9);
            sq.setCriteria(widgetCriteria);
            DataObject widgetDetailsDO = DataAccess.get(sq);
            if(!widgetDetailsDO.isEmpty())
            {
                Iterator iter= widgetDetailsDO.getRows("WidgetType");
                while(iter.hasNext())
                {
                    Row widRow=(Row)iter.next();
                    // TYPEID is cast to Long and unboxed, then boxed again when added to the list.
                    excludedWidgetTypeList.add(((Long)widRow.get("TYPEID")).longValue());
                }               
            }
        }
        widgetFlag = true;
        return excludedWidgetTypeList;
    }

    public boolean  addErrorEntry(String error, String message)
    {
            // Uses the current time as the occurrence time.
            return addErrorEntry(error, message, System.currentTimeMillis());
    }

    /**
     * Builds and adds a single EEErrorTracker row; returns true once the add returns, or false
     * after logging any exception.
     */
    public boolean  addErrorEntry(String error, String message, long occurredTime)
    {
        try{
            DataObject dataObj = DataAccess.constructDataObject();
            Row row  = new Row(TABLE_NAME);
            // Records "PRIMARY" or "SECONDARY" from the failover primary check at the moment of
            // writing.
            row.set("SERVERMODE", ITOMFosUtil.getInstance().isPrimary() ? "PRIMARY" : "SECONDARY");
            row.set("MESSAGE", message);
            row.set("IDENTIFIER", error);
            row.set("OCCURRED_TIME", new Timestamp(occurredTime));
            dataObj.addRow(row);
            DataAccess.add(dataObj);
            return true;
        }catch(Exception e){
            OpManagerLogger.DISTERR.fail("Error occurred while adding error entry in DB :: " + e.getMessage(), null);
            return false;
        }

    }
}

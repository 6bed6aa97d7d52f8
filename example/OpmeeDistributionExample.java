/*
 * Seeds the database with two dashboards, their default-dashboard links and two widget types. It
 * then prints each list the distribution handler reports, and the result of one error entry. The
 * rows must be written by DataAccess.add before the handler is asked, since the tests show those
 * lists come from these tables.
 */
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.me.opmanager.itomee.OpmeeDistributionHandler;

import java.util.Arrays;

public class OpmeeDistributionExample
{
    /**
     * Takes alternating column names and values, so the varargs must have even length. An odd
     * count throws ArrayIndexOutOfBoundsException at i + 1, and a name that is not a String throws
     * ClassCastException.
     */
    private static void addRow(DataObject dataObject, String table, Object... columnsAndValues)
    {
        Row row = new Row(table);
        for(int i = 0; i < columnsAndValues.length; i += 2)
            row.set((String)columnsAndValues[i], columnsAndValues[i + 1]);
        dataObject.addRow(row);
    }

    public static void main(String[] args) throws Exception
    {
        DataObject dataObject = DataAccess.constructDataObject();
        // 101 is a listed default dashboard, 102 is not listed; widget type 201 is listed, 202 is not.
        addRow(dataObject, "Dashboard", "DASHBOARDID", 101L, "DASHBOARDNAME", "dashboard.name.enterprisedashboard");
        addRow(dataObject, "Dashboard", "DASHBOARDID", 102L, "DASHBOARDNAME", "my.own.dashboard");
        addRow(dataObject, "DefaultDashboards", "DASHBOARDID", 101L);
        addRow(dataObject, "DefaultDashboards", "DASHBOARDID", 102L);
        addRow(dataObject, "WidgetType", "TYPEID", 201L, "TYPENAME", "widget.typename.alarms");
        addRow(dataObject, "WidgetType", "TYPEID", 202L, "TYPENAME", "widget.typename.custom");
        // All six rows are only collected in the DataObject above until this call writes them
        // together.
        DataAccess.add(dataObject);

        OpmeeDistributionHandler handler = OpmeeDistributionHandler.getInstance();
        System.out.println("Summary dashboards: " + Arrays.toString(handler.getSummaryDashboardsArray()));
        System.out.println("High scalability mode dashboards: " + OpmeeDistributionHandler.getHighScalabilityModeDashboards());
        System.out.println("Excluded dashboards: " + OpmeeDistributionHandler.getCentralScalabilityExcludeDashboards());
        System.out.println("Excluded widget types: " + OpmeeDistributionHandler.getCentralScalabilityExcludeWidgets());
        // Per the tests, true means the entry was stored, with server mode PRIMARY unless
        // fos.primary is false.
        System.out.println("Error entry added: " + handler.addErrorEntry(OpmeeDistributionHandler.ARCHIVE_FAILURE, "Example archive failure"));
    }
}

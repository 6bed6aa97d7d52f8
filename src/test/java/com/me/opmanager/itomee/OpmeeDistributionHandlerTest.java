/*
 * Tests the handler's dashboard and widget exclusion lists, its error entries and its
 * high-scalability list against H2 in-memory databases. The tests redirect the database with
 * db.url and the server role with fos.primary, and both are cleared after each test. The helper
 * statements use the same URL the stub DataAccess uses when db.url is unset, so rows inserted here
 * are what the handler reads.
 */
package com.me.opmanager.itomee;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

public class OpmeeDistributionHandlerTest
{
    /**
     * DB_CLOSE_DELAY=-1 keeps the named database alive after its last connection closes, so
     * inserted rows last for the JVM's life; INIT runs schema.sql from the classpath when
     * connecting.
     */
    private static final String DB = "jdbc:h2:mem:probe;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
    /**
     * An in-memory database with no tables, so any query against it fails.
     */
    private static final String EMPTY_DB = "jdbc:h2:mem:empty";
    /**
     * Opened on first use and then kept open for the rest of the run.
     */
    private static Connection connection;

    @After
    public void clearSettings()
    {
        System.clearProperty("db.url");
        System.clearProperty("fos.primary");
    }

    /**
     * Binds the values to the ? placeholders in order, starting at JDBC index 1.
     */
    private static PreparedStatement statement(String sql, Object... values) throws Exception
    {
        if(connection == null)
            connection = DriverManager.getConnection(DB);
        PreparedStatement statement = connection.prepareStatement(sql);
        for(int i = 0; i < values.length; i++)
            statement.setObject(i + 1, values[i]);
        return statement;
    }

    /**
     * Returns the SERVERMODE of every EEErrorTracker row with this identifier whose MESSAGE
     * matches the LIKE pattern, in result order; the list is empty when nothing matches.
     */
    public static List<String> errorModes(String identifier, String message) throws Exception
    {
        List<String> modes = new ArrayList<String>();
        ResultSet result = statement("SELECT SERVERMODE FROM EEErrorTracker WHERE IDENTIFIER = ? AND MESSAGE LIKE ?", identifier, message).executeQuery();
        while(result.next())
            modes.add(result.getString(1));
        return modes;
    }

    /**
     * On the empty database the list comes back empty rather than throwing, and the next call
     * reads real data. Of dashboards 1, 2 and 3, only 1 and 3 are defaults, and my.own.dashboard
     * is not on the handler's list, so only dashboard 1's name remains.
     */
    @Test
    public void excludedDashboardsAreTheListedDefaultOnesAndAFailedQueryIsRetried() throws Exception
    {
        System.setProperty("db.url", EMPTY_DB);
        assertTrue(OpmeeDistributionHandler.getCentralScalabilityExcludeDashboards().isEmpty());
        System.clearProperty("db.url");
        statement("INSERT INTO Dashboard VALUES (?, ?), (?, ?), (?, ?)", 1, "dashboard.name.enterprisedashboard",
            2, "webclient.tab.network10", 3, "my.own.dashboard").executeUpdate();
        statement("INSERT INTO DefaultDashboards VALUES (?), (?)", 1, 3).executeUpdate();
        assertEquals(Arrays.asList("dashboard.name.enterprisedashboard"), OpmeeDistributionHandler.getCentralScalabilityExcludeDashboards());
    }

    /**
     * Unlike the dashboard list, a failing query throws here. After that, type 11 is listed and 12
     * is not, giving a Long 11, since List.equals would not match an Integer 11.
     */
    @Test
    public void excludedWidgetsAreTheListedTypeIdsAndAFailedQueryThrowsAndIsRetried() throws Exception
    {
        System.setProperty("db.url", EMPTY_DB);
        assertThrows(Exception.class, OpmeeDistributionHandler::getCentralScalabilityExcludeWidgets);
        System.clearProperty("db.url");
        statement("INSERT INTO WidgetType VALUES (?, ?), (?, ?)", 11, "widget.typename.alarms", 12, "widget.typename.custom").executeUpdate();
        assertEquals(Arrays.asList(11L), OpmeeDistributionHandler.getCentralScalabilityExcludeWidgets());
    }

    /**
     * With fos.primary unset the mode is PRIMARY, and false gives SECONDARY. On the empty database
     * the insert fails and addErrorEntry returns false instead of throwing.
     */
    @Test
    public void addErrorEntryStoresTheServerModeAndReportsAFailure() throws Exception
    {
        OpmeeDistributionHandler handler = OpmeeDistributionHandler.getInstance();
        assertTrue(handler.addErrorEntry(OpmeeDistributionHandler.ARCHIVE_FAILURE, "on the primary"));
        assertEquals(Arrays.asList("PRIMARY"), errorModes(OpmeeDistributionHandler.ARCHIVE_FAILURE, "on the primary"));
        System.setProperty("fos.primary", "false");
        assertTrue(handler.addErrorEntry(OpmeeDistributionHandler.ARCHIVE_FAILURE, "on the secondary"));
        assertEquals(Arrays.asList("SECONDARY"), errorModes(OpmeeDistributionHandler.ARCHIVE_FAILURE, "on the secondary"));
        System.setProperty("db.url", EMPTY_DB);
        assertFalse(handler.addErrorEntry(OpmeeDistributionHandler.ARCHIVE_FAILURE, "not stored"));
    }

    /**
     * Order matters: the summary dashboards come first, then these two names, because assertEquals
     * compares the lists element by element.
     */
    @Test
    public void highScalabilityModeDashboardsAreTheSummaryDashboardsAndTwoMore()
    {
        List<String> expected = new ArrayList<String>(Arrays.asList(OpmeeDistributionHandler.getInstance().getSummaryDashboardsArray()));
        expected.addAll(Arrays.asList("dashboard.name.systemPerformancedashboard", "dashboard.fwaee.probesummary"));
        assertEquals(expected, OpmeeDistributionHandler.getHighScalabilityModeDashboards());
    }
}

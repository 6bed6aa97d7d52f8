// Stand-in for the persistence platform's data access: H2 through JDBC at the setting db.url.
package com.adventnet.persistence;

import com.adventnet.ds.query.SelectQuery;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataAccess
{
    private static Connection getConnection() throws SQLException
    {
        return DriverManager.getConnection(System.getProperty("db.url", "jdbc:h2:mem:probe;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
    }

    private static PreparedStatement prepare(Connection connection, String sql, Iterable<Object> values) throws SQLException
    {
        PreparedStatement statement = connection.prepareStatement(sql);
        int i = 1;
        for(Object value : values)
            statement.setObject(i++, value);
        return statement;
    }

    public static DataObject constructDataObject()
    {
        return new DataObject();
    }

    public static DataObject get(SelectQuery query) throws SQLException
    {
        List<Object> values = new ArrayList<Object>();
        DataObject dataObject = new DataObject();
        try(Connection connection = getConnection(); ResultSet result = prepare(connection, query.getSQL(values), values).executeQuery())
        {
            ResultSetMetaData meta = result.getMetaData();
            while(result.next())
            {
                Map<String, Row> rows = new LinkedHashMap<String, Row>();
                for(int i = 1; i <= meta.getColumnCount(); i++)
                    rows.computeIfAbsent(meta.getTableName(i), Row::new).set(meta.getColumnLabel(i), result.getObject(i));
                rows.values().forEach(dataObject::addRow);
            }
        }
        return dataObject;
    }

    public static void add(DataObject dataObject) throws SQLException
    {
        try(Connection connection = getConnection())
        {
            for(Row row : dataObject.rows)
                prepare(connection, "INSERT INTO " + row.tableName + " (" + String.join(", ", row.values.keySet()) + ") VALUES ("
                    + String.join(", ", Collections.nCopies(row.values.size(), "?")) + ")", row.values.values()).executeUpdate();
        }
    }
}

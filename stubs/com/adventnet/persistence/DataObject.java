// Stand-in for the persistence platform's data object.
package com.adventnet.persistence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataObject
{
    final List<Row> rows = new ArrayList<Row>();

    public boolean isEmpty()
    {
        return rows.isEmpty();
    }

    public Iterator getRows(String tableName)
    {
        return rows.stream().filter(row -> row.tableName.equalsIgnoreCase(tableName)).iterator();
    }

    public void addRow(Row row)
    {
        rows.add(row);
    }
}

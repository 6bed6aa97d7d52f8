// Stand-in for the persistence platform's row.
package com.adventnet.persistence;

import java.util.HashMap;
import java.util.Map;

public class Row
{
    final String tableName;
    final Map<String, Object> values = new HashMap<String, Object>();

    public Row(String tableName)
    {
        this.tableName = tableName;
    }

    public void set(String columnName, Object value)
    {
        values.put(columnName, value);
    }

    public Object get(String columnName)
    {
        return values.get(columnName);
    }
}

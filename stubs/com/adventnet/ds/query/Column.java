// Stand-in for the persistence platform's query API.
package com.adventnet.ds.query;

public class Column
{
    final String tableName;
    final String columnName;

    public Column(String tableName, String columnName)
    {
        this.tableName = tableName;
        this.columnName = columnName;
    }

    public String toString()
    {
        return tableName + "." + columnName;
    }
}

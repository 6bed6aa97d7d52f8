// Stand-in for the persistence platform's query API.
package com.adventnet.ds.query;

public class Table
{
    final String tableName;

    public Table(String tableName)
    {
        this.tableName = tableName;
    }
}

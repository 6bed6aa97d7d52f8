// Stand-in for the persistence platform's query API: a join. Only type 2, an inner join, is used.
package com.adventnet.ds.query;

public class Join
{
    String sql;

    public Join(String baseTable, String referencedTable, String[] baseColumns, String[] referencedColumns, int type)
    {
        sql = " INNER JOIN " + referencedTable;
        for(int i = 0; i < baseColumns.length; i++)
            sql += (i == 0 ? " ON " : " AND ") + baseTable + "." + baseColumns[i] + " = " + referencedTable + "." + referencedColumns[i];
    }
}

// Stand-in for the persistence platform's query API.
package com.adventnet.ds.query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class SelectQueryImpl implements SelectQuery
{
    private final Table table;
    private final List<Column> columns = new ArrayList<Column>();
    private final List<Join> joins = new ArrayList<Join>();
    private Criteria criteria;

    public SelectQueryImpl(Table table)
    {
        this.table = table;
    }

    public void addSelectColumn(Column column)
    {
        columns.add(column);
    }

    public void addJoin(Join join)
    {
        joins.add(join);
    }

    public void setCriteria(Criteria criteria)
    {
        this.criteria = criteria;
    }

    public String getSQL(List<Object> values)
    {
        String sql = "SELECT " + columns.stream().map(Column::toString).collect(Collectors.joining(", ")) + " FROM " + table.tableName;
        for(Join join : joins)
            sql += join.sql;
        if(criteria != null)
        {
            sql += " WHERE " + criteria.column + " IN (" + String.join(", ", Collections.nCopies(criteria.values.length, "?")) + ")";
            Collections.addAll(values, criteria.values);
        }
        return sql;
    }
}

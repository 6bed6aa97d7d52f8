// Stand-in for the persistence platform's query API.
package com.adventnet.ds.query;

import java.util.List;

public interface SelectQuery
{
    public void addSelectColumn(Column column);

    public void addJoin(Join join);

    public void setCriteria(Criteria criteria);

    public String getSQL(List<Object> values);
}

// Stand-in for the persistence platform's query API: a condition. Only comparator 9 is used: the column is in the array.
package com.adventnet.ds.query;

public class Criteria
{
    final Column column;
    final Object[] values;

    public Criteria(Column column, Object values, int comparator)
    {
        this.column = column;
        this.values = (Object[])values;
    }
}

package com.github.draveza.queryfork.core;

import java.util.List;

/**
 * First step in query Executing, returned by {@link Builder#build()}. Hands on to its
 * {@link DatabaseAdapter}.
 * 
 */
public class QueryBuilder {
    DatabaseAdapter adapter = new JpaAdapter();

    public List getResultList() {
        return adapter.getResultList();
    }

    public Object getSingleResult() {
        return adapter.getSingleResult();
    }

    /**
     * @return count of rows of the whole query, not cut by the paginator.
     */
    public int count() {
        return adapter.count();
    }
}

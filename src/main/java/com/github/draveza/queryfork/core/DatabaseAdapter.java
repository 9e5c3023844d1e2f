package com.github.draveza.queryfork.core;

import java.util.List;

/**
 * DatabaseAdapter. interface for database engine and Query engine
 * 
 */
public interface DatabaseAdapter {
    /**
     * Results depend on createQuery and then queryParameters having been called, as Builder.build
     * does.
     */
    List getResultList();

    Object getSingleResult();

    /**
     * @return count of Query using current engine.
     */
    int count();

    /**
     * Set Paginator object for querying. e.q. first element and pageSize
     * 
     * @param pages
     */
    void paginate(Paginator pages);

    /**
     * Write parameter into Engine.
     * 
     * @param parameters
     *            {@link Parameter}
     */
    void queryParameters(Parameter parameters);

    /**
     * Create HQLQuery for Engine. Adapter class should no write Parameter.
     * 
     * @param query
     *            {@link HQLString}
     */
    void createQuery(HQLString query);
}

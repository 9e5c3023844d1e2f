package com.github.draveza.queryfork.core;

/**
 * Implementation of Where-Part.
 * 
 */
public interface WherePhase extends QueryPhase, HasParameter {
    /**
     * Appends the sub query as an {@code or} condition.
     * 
     * @param subQuery
     *            SubQuery Select
     * @return AbstractQuery
     */
    AbstractQuery<?> or(WherePhase subQuery);

    /**
     * Appends the sub query as an {@code and} condition.
     * 
     * @param subQuery
     *            SubQuery Select
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> and(WherePhase subQuery);

    /**
     * 
     * @param parameter
     *            named parameter
     * @param inList
     *            value bound to the parameter
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> in(String parameter, Object inList);

    /**
     * 
     * 
     * @param subQuery
     *            SubQuery Select
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> or(String subQuery);

    /**
     * 
     * 
     * @param subQuery
     *            SubQuery Select
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> and(String subQuery);

    /**
     * 
     * 
     * @param subQuery
     *            SubQuery Select
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> where(WherePhase subQuery);

    /**
     * e.g. (where name = \'a Name\' )
     * 
     * @param subQuery
     *            SubQuery containing the hsql statement.
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> subQuery(WherePhase subQuery);

    /**
     * In can be a {@link SubQuery} or a list of parameters.
     * 
     * @param subQuery
     *            query to write/run query on
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> in(WherePhase subQuery);

}

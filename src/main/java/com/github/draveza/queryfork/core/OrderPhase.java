package com.github.draveza.queryfork.core;

/**
 * Implementation for ordering.
 * 
 */
public interface OrderPhase extends QueryPhase {
    /**
     * {@code order by} Phase.
     * 
     * @param field
     *            field to order by
     * @param order
     *            ascending or descending
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> orderBy(String field, Order order);

    /**
     * Shortcut for proxy.orderBy(field, DESC)
     * 
     * @param field
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> orderBy(String field);

}

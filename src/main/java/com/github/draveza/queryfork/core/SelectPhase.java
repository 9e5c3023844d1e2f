package com.github.draveza.queryfork.core;

/**
 * {@code select} Phase
 * 
 */
public interface SelectPhase extends QueryPhase, HasAggregation {
    /**
     * @param select
     *            SQL String
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> select(String select);

}

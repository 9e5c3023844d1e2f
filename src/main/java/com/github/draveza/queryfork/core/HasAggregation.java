package com.github.draveza.queryfork.core;

/**
 * Implementation for aggregation phase
 * 
 */
public interface HasAggregation {

    /**
     * shortcut to select count(SQL String)
     * 
     * @return {@link AbstractBuilder}
     */
    AbstractBuilder count(String count);
}

package com.github.draveza.queryfork.core;

/**
 * Builder for Queries
 * 
 * 
 */
public interface AbstractBuilder<T> {
    /**
     * last step in query ...
     * 
     * @return first step in query Executing.
     */
    T build();
}

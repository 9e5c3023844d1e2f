package com.github.draveza.queryfork.core;

/**
 * Implementation of Query Phase
 * 
 */
public interface QueryPhase {
    /**
     * @return {@link HQLString}
     */
    HQLString getQuery();

}

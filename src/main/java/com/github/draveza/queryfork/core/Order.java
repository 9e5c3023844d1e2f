package com.github.draveza.queryfork.core;

/**
 * Implementation for Ordering values. Adapter should set this value.
 * 
 */
public enum Order {

    /**
     * DESC is the default used by orderBy(field) without a direction.
     */
    ASC, DESC
}

package com.github.draveza.queryfork.core;

/**
 * Implementation of pagination method.
 * 
 */
public interface HasPaginator {
    /**
     * Hands the paginator to the adapter and returns the builder for chaining.
     */
    AbstractQuery paginate(Paginator pages);

}

package com.github.draveza.queryfork.core;

/**
 * Pagination information for DatabaseAdapter.
 * 
 */
public interface Paginator {

    /**
     * Read by DatabaseAdapter.paginate; Builder passes the paginator on unchanged.
     */
    int getFirst();

    int getPageSize();

    int getCount();

}

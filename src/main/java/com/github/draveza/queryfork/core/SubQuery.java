package com.github.draveza.queryfork.core;

/**
 * {@code subQuery} Builder.
 * 
 */
public class SubQuery extends AbstractQuery<SubQuery> {

    /**
     * Starts a sub query with the given fragment.
     * 
     * @param start
     *            e.g. "where". Query could be {@code from Foo where name = \'a
     *            name\'} . First string is 'where'
     */
    public SubQuery(String start) {
        // The start fragment goes first, and every later call appends after it.
        getQuery().subQuery(start);
    }

    @Override
    public SubQuery build() {
        // Closes the fragment and returns this, so it can be passed to where, and, or, in.
        getQuery().end();
        return this;
    }
}

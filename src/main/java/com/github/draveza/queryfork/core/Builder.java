package com.github.draveza.queryfork.core;

/**
 * First step for HQL Query. final Step is 'Builder.build()'.
 * 
 * Example :
 * {@code new Builder().from("Incendio").where("nombre = :nombre").build();  }
 * 
 */
public class Builder extends AbstractQuery<QueryBuilder> implements
        HasPaginator {
    /**
     * One QueryBuilder per Builder. Every build() and paginate() works on this same instance.
     */
    QueryBuilder instance = new QueryBuilder();

    @Override
    public QueryBuilder build() {
        // The query is created before the parameters are written, because createQuery must not
        // write parameters.
        instance.adapter.createQuery(getQuery());
        instance.adapter.queryParameters(getParameters());
        return instance;
    }

    @Override
    public Builder paginate(final Paginator pages) {
        instance.adapter.paginate(pages);
        return this;
    }

}

/*
 * Builds an HQL query step by step. The HQL text goes into a shared HQLString, and named parameter
 * bindings go into a shared Parameter map. Each fluent method passes its work to the HQLString and
 * returns this, so calls can be chained. Methods that take a WherePhase first merge that
 * sub-query's parameters into this query, then append its HQL, so bindings made inside nested
 * fragments reach the outer query. Subclasses decide what build returns.
 */
package com.github.draveza.queryfork.core;

/**
 * Fluent Query Builder. Collects the HQL string and the query parameters.
 * 
 * @param <T> either {@link Builder} or {@link SubQuery}
 * 
 * 
 */
public abstract class AbstractQuery<T> implements WherePhase, OrderPhase,
        FromPhase, SelectPhase, HasParameter, AbstractBuilder<T> {
    /**
     * Holds every key registered through parameter and every binding copied in by mergeParameters;
     * getParameters exposes this same instance.
     */
    Parameter parameters = new BuiltInParameter();
    HQLString query = new HQLString();

    @Override
    public HQLString getQuery() {
        return query;
    }

    /**
     * shortcut to count(*)
     * 
     * @return this query
     */
    public AbstractQuery<T> count() {
        // Passes "*" to count(String), so both overloads write their HQL the same way.
        count("*");
        return this;
    }

    @Override
    public AbstractQuery<T> select(String select) {
        getQuery().select(select);
        return this;
    }

    @Override
    public AbstractQuery<T> from(String... from) {
        this.getQuery().from(from);
        return this;
    }

    @Override
    public AbstractQuery<T> count(String count) {
        getQuery().count(count);
        return this;
    }

    @Override
    public AbstractQuery<T> where(WherePhase subQuery) {
        // Merging has to happen as well as appending the HQL, or the sub-query's named parameters
        // would appear in the text with no value bound in this query.
        mergeParameters(subQuery);
        getQuery().where(subQuery.getQuery().getHql());
        return this;
    }

    /**
     * shortcut for where(new SubQuery(subQuery).build())
     * 
     */
    public AbstractQuery<T> where(String subQuery) {
        where(new SubQuery(subQuery).build());
        return this;
    }

    @Override
    public AbstractQuery<T> and(String subQuery) {
        getQuery().and(subQuery);
        return this;
    }

    @Override
    public AbstractQuery<T> or(String subQuery) {
        getQuery().or(subQuery);
        return this;
    }

    /**
     * short cut for in(SubQuery)
     * 
     * @param parameter
     *            Hibernate parameter e.g. :aParameter
     * @param inList
     *            value bound to the parameter
     */
    @Override
    public AbstractQuery<T> in(String parameter, Object inList) {
        // The SubQuery with an empty start holds this single binding, and its HQL holds the
        // parameter key written by parameter. Passing it to in(WherePhase) adds that binding here
        // and appends the key.
        in(new SubQuery("").parameter(parameter, inList).build());
        return this;
    }

    @Override
    public AbstractQuery<T> in(WherePhase subQuery) {
        mergeParameters(subQuery);
        getQuery().in(subQuery.getQuery().getHql());
        return this;
    }

    @Override
    public AbstractQuery<T> and(WherePhase subQuery) {
        this.mergeParameters(subQuery);
        return and(subQuery.getQuery().getHql());

    }

    @Override
    public AbstractQuery<T> or(WherePhase subQuery) {
        this.mergeParameters(subQuery);
        return or(subQuery.getQuery().getHql());
    }

    @Override
    public AbstractQuery<T> parameter(String paramKey) {
        getQuery().parameter(paramKey);
        this.parameters.setParameter(paramKey);
        return this;
    }

    @Override
    public Parameter<Object, Object> getParameters() {
        return parameters;
    }

    @Override
    public Parameter<Object, Object> mergeParameters(HasParameter subQuery) {
        // Copies each key of the sub-query along with its value into this query's Parameter, even
        // when that key is already present here.
        for (Object key : subQuery.getParameters().iterate()) {
            this.getParameters().setParameter(key,
                    subQuery.getParameters().getParameter(key));
        }
        return this.getParameters();
    }

    @Override
    public AbstractQuery<T> parameter(String paramKey, Object paramValue) {
        // Writes the key into the HQL and registers it without a value first, then binds the value
        // to the same key.
        this.parameter(paramKey);
        this.parameters.setParameter(paramKey, paramValue);
        return this;
    }

    @Override
    public AbstractQuery<T> subQuery(WherePhase subQuery) {
        mergeParameters(subQuery);
        getQuery().subQuery(subQuery.getQuery().getHql());
        return this;
    }

    @Override
    public AbstractQuery<T> orderBy(String field, Order order) {
        getQuery().orderBy(field, order);
        return this;
    }

    @Override
    public AbstractQuery<T> orderBy(String field) {
        // With no order given, the default is descending; orderBy("fecha") matches
        // orderBy("fecha", Order.DESC).
        return orderBy(field, Order.DESC);
    }

    @Override
    public abstract T build();

}

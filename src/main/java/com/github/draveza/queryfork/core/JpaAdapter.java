package com.github.draveza.queryfork.core;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * {@link DatabaseAdapter} that runs the query through JPA. The application sets
 * {@link #entityManager} once, before its first {@code new Builder()}.
 * 
 */
public class JpaAdapter implements DatabaseAdapter {
    public static EntityManager entityManager;
    Query query;
    Paginator pages;

    @Override
    public List getResultList() {
        // The page is set here, so paginate may come before or after build().
        if (pages != null) {
            query.setFirstResult(pages.getFirst()).setMaxResults(pages.getPageSize());
        }
        return query.getResultList();
    }

    @Override
    public Object getSingleResult() {
        return query.getSingleResult();
    }

    @Override
    public int count() {
        return query.setFirstResult(0).setMaxResults(Integer.MAX_VALUE).getResultList().size();
    }

    @Override
    public void paginate(Paginator pages) {
        this.pages = pages;
    }

    @Override
    public void queryParameters(Parameter parameters) {
        // A collection value serves in (:key).
        for (Object key : parameters.iterate()) {
            query.setParameter((String) key, parameters.getParameter(key));
        }
    }

    @Override
    public void createQuery(HQLString query) {
        this.query = entityManager.createQuery(query.getHql());
    }
}

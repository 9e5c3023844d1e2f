package com.github.draveza.queryfork.example;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import com.github.draveza.queryfork.core.Builder;
import com.github.draveza.queryfork.core.JpaAdapter;
import com.github.draveza.queryfork.core.Order;
import com.github.draveza.queryfork.core.Paginator;
import com.github.draveza.queryfork.core.SubQuery;

/**
 * Stores a few fires through Hibernate in H2, then runs a query with a bound parameter, a count
 * and a page, and prints each HQL and what came back.
 * 
 */
public class Example {
    /**
     * Kept here, so Hibernate's start-up lines stay out of the output.
     */
    static final Logger HIBERNATE = Logger.getLogger("org.hibernate");

    /**
     * A pager of a table, as a caller writes it.
     */
    public static Paginator page(final int first, final int pageSize) {
        return new Paginator() {
            public int getFirst() {
                return first;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getCount() {
                // Not read by JpaAdapter.
                return 0;
            }
        };
    }

    public static void main(String[] args) {
        HIBERNATE.setLevel(Level.SEVERE);
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("queryfork");
        EntityManager entityManager = factory.createEntityManager();
        entityManager.getTransaction().begin();
        for (String nombre : new String[] { "Ash", "Blaze", "Cinder", "Ember", "Flare" }) {
            entityManager.persist(new Incendio(nombre, nombre.length() * 5));
        }
        entityManager.getTransaction().commit();
        JpaAdapter.entityManager = entityManager;

        Builder bound = new Builder();
        bound.select("f.nombre").from("Incendio f").where(new SubQuery("f.area >").parameter("min", 20).build());
        System.out.println(bound.getQuery().getHql() + " -> " + bound.build().getResultList());

        Builder count = new Builder();
        count.count().from("Incendio f");
        System.out.println(count.getQuery().getHql() + " -> " + count.build().getSingleResult());

        Builder paged = new Builder();
        paged.paginate(page(1, 2)).select("f.nombre").from("Incendio f").orderBy("f.nombre", Order.ASC);
        System.out.println(paged.getQuery().getHql() + " from row 1, 2 rows -> "
                + paged.build().getResultList() + " of " + paged.build().count());
        factory.close();
    }
}

/*
 * Runs each builder feature against five stored fires and checks both the generated HQL and the
 * rows returned. One entity manager, set on the static field of JpaAdapter, serves every test. The
 * rows are committed once and only read afterwards, so the order of the tests does not matter.
 * Areas are Ash 7, Blaze 12, Cinder 25, Ember 40 and Flare 25, and each expected list below is
 * derived from them.
 */
package com.github.draveza.queryfork.core;

import static com.github.draveza.queryfork.example.Example.page;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.Collections;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.github.draveza.queryfork.example.Incendio;

/**
 * Each job of the builder, run through {@link JpaAdapter} on H2.
 */
public class BuilderTest {
    static EntityManagerFactory factory;

    @BeforeClass
    public static void store() {
        factory = Persistence.createEntityManagerFactory("queryfork");
        // Must be set before any new Builder() below, since JpaAdapter takes its manager from this
        // static field when it creates a query.
        JpaAdapter.entityManager = factory.createEntityManager();
        JpaAdapter.entityManager.getTransaction().begin();
        // Persisting inside one committed transaction makes the rows visible to every later query.
        JpaAdapter.entityManager.persist(new Incendio("Ash", 7));
        JpaAdapter.entityManager.persist(new Incendio("Blaze", 12));
        JpaAdapter.entityManager.persist(new Incendio("Cinder", 25));
        JpaAdapter.entityManager.persist(new Incendio("Ember", 40));
        JpaAdapter.entityManager.persist(new Incendio("Flare", 25));
        JpaAdapter.entityManager.getTransaction().commit();
    }

    @AfterClass
    public static void close() {
        factory.close();
    }

    @Test
    public void composes() {
        // Areas above 10 and below 30 leave Blaze, Cinder and Flare. orderBy without an order is
        // expected to sort descending, giving Flare, Cinder, Blaze. Only the where condition is
        // expected in parentheses.
        AbstractQuery<QueryBuilder> query = new Builder().select("f.nombre").from("Incendio f")
                .where("f.area > 10").and("f.area < 30").orderBy("f.nombre");
        assertEquals("select f.nombre from Incendio f where (f.area > 10) and f.area < 30"
                + " order by f.nombre DESC", query.getQuery().getHql());
        assertEquals(asList("Flare", "Cinder", "Blaze"), query.build().getResultList());
    }

    @Test
    public void secondOrderByFollowsTheFirst() {
        // Ember (40) comes first by area. Cinder and Flare tie at 25, and the second key,
        // ascending name, puts Cinder before Flare.
        AbstractQuery<QueryBuilder> query = new Builder().select("f.nombre").from("Incendio f")
                .orderBy("f.area").orderBy("f.nombre", Order.ASC);
        assertEquals("select f.nombre from Incendio f order by f.area DESC, f.nombre ASC",
                query.getQuery().getHql());
        assertEquals(asList("Ember", "Cinder", "Flare", "Blaze", "Ash"),
                query.build().getResultList());
    }

    @Test
    public void mergesSubQueries() {
        // Each built SubQuery is expected in parentheses with its own named placeholder. Its bound
        // value must reach the outer query, since only Ash (by name) and Ember (40 > 30) come
        // back.
        AbstractQuery<QueryBuilder> query = new Builder().select("f.nombre").from("Incendio f")
                .where(new SubQuery("f.nombre =").parameter("n", "Ash").build())
                .or(new SubQuery("f.area >").parameter("min", 30).build()).orderBy("f.nombre");
        assertEquals("select f.nombre from Incendio f where (f.nombre = :n) or (f.area > :min)"
                + " order by f.nombre DESC", query.getQuery().getHql());
        assertEquals(asList("Ember", "Ash"), query.build().getResultList());

        // The average area is (7+12+25+40+25)/5 = 21.8, so the inner select keeps Cinder, Ember
        // and Flare. Then area < 30 drops Ember.
        query = new Builder().select("f.nombre").from("Incendio f").where("f.id")
                .in(new SubQuery("select g.id from Incendio g")
                        .where(new SubQuery("g.area >").subQuery(
                                new SubQuery("select avg(h.area) from Incendio h").build()).build())
                        .build())
                .and(new SubQuery("f.area <").parameter("max", 30).build()).orderBy("f.nombre");
        assertEquals("select f.nombre from Incendio f where (f.id) in (select g.id from Incendio g"
                + " where (g.area > (select avg(h.area) from Incendio h))) and (f.area < :max)"
                + " order by f.nombre DESC", query.getQuery().getHql());
        assertEquals(asList("Flare", "Cinder"), query.build().getResultList());
    }

    @Test
    public void bindsParameters() {
        Builder later = new Builder();
        // parameter("max") writes :max with no value yet. The value 20 is supplied afterwards
        // through getParameters(), before build() runs the query, and areas below 20 leave Blaze
        // and Ash.
        later.select("f.nombre").from("Incendio f").where("f.area > 0").and("f.area <")
                .parameter("max").orderBy("f.nombre");
        later.getParameters().setParameter("max", 20);
        assertEquals(asList("Blaze", "Ash"), later.build().getResultList());

        // A collection bound to :names fills the in (...) list.
        AbstractQuery<QueryBuilder> in = new Builder().select("f.nombre").from("Incendio f")
                .where("f.nombre").in("names", asList("Ash", "Ember")).orderBy("f.nombre");
        assertEquals("select f.nombre from Incendio f where (f.nombre) in (:names)"
                + " order by f.nombre DESC", in.getQuery().getHql());
        assertEquals(asList("Ember", "Ash"), in.build().getResultList());

        // The key n is registered without a value, so it is bound to null. f.nombre = null matches
        // no row, and the expected result is an empty list rather than an exception.
        AbstractQuery<QueryBuilder> unbound = new Builder().from("Incendio f")
                .where(new SubQuery("f.nombre =").parameter("n").build());
        assertEquals(Collections.emptyList(), unbound.build().getResultList());
    }

    @Test
    public void runs() {
        // Only Ash has area 7, so getSingleResult finds exactly one row. With more than one row,
        // JPA would throw instead.
        AbstractQuery<QueryBuilder> query = new Builder().from("Incendio").where("area = 7");
        assertEquals(1, query.build().getResultList().size());
        assertEquals("Ash", ((Incendio) query.build().getSingleResult()).getNombre());
    }

    @Test
    public void counts() {
        // count() without an argument writes count(*). JPA returns the count as a Long, hence 4L:
        // the areas 12, 25, 40 and 25 exceed 10.
        AbstractQuery<QueryBuilder> all = new Builder().count().from("Incendio f")
                .where("f.area > 10");
        assertEquals("select count(*) from Incendio f where (f.area > 10)",
                all.getQuery().getHql());
        assertEquals(4L, all.build().getSingleResult());
        // The distinct areas are 7, 12, 25 and 40, so the count is four even though five rows
        // exist.
        AbstractQuery<QueryBuilder> distinct = new Builder().count("distinct f.area")
                .from("Incendio f");
        assertEquals("select count(distinct f.area) from Incendio f", distinct.getQuery().getHql());
        assertEquals(4L, distinct.build().getSingleResult());
        // QueryBuilder.count() takes the size of the full result list rather than running a count
        // query.
        assertEquals(5, new Builder().from("Incendio").build().count());
    }

    @Test
    public void paginates() {
        // The page starts at row 3 with size 2. Over the zero-based order Ash, Blaze, Cinder,
        // Ember, Flare, it gives Ember and Flare. Here paginate comes before build().
        QueryBuilder before = new Builder().paginate(page(3, 2)).select("f.nombre")
                .from("Incendio f").orderBy("f.nombre", Order.ASC).build();
        assertEquals(asList("Ember", "Flare"), before.getResultList());

        Builder builder = new Builder();
        QueryBuilder after = builder.select("f.nombre").from("Incendio f")
                .orderBy("f.nombre", Order.ASC).build();
        // The page is set after build(), and the test expects it still applied, because JpaAdapter
        // reads it only when results are fetched. Rows 1 and 2 are Blaze and Cinder.
        builder.paginate(page(1, 2));
        assertEquals(asList("Blaze", "Cinder"), after.getResultList());
        // count() resets the first row and the maximum results, so the page does not cut the
        // count: all 5 rows.
        assertEquals(5, after.count());
    }
}

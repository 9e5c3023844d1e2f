package com.github.draveza.queryfork.core;

/**
 * {@code from} Phase
 * 
 */
public interface FromPhase extends QueryPhase {

    /**
     * {@code from} Phase.
     * 
     * Query.from("Incendio, Seguro");
     * 
     * @param from
     *            a list of tables/objects
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> from(String... from);

}

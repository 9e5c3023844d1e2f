package com.github.draveza.queryfork.core;

/**
 * Wrapper to Parameter Binding.
 * 
 * 
 */
public interface Parameter<K, V> {

    /**
     * Binds the parameter.
     * 
     * @param paramKey
     *            Named Parameter e.g. :aName in 'select * from Alumno a where
     *            nombre = :aName';
     * @param paramValue
     *            Parameter which will be bind to paramKey.
     */
    boolean setParameter(K paramKey, V paramValue);

    /**
     * Set param without Value.
     * 
     * @param paramKey
     */
    boolean setParameter(K paramKey);

    /**
     * 
     * @param paramKey
     *            Parameter which will be bind to paramKey.
     * @return null or the set object.
     */
    V getParameter(K paramKey);

    /**
     * @param paramKey
     * @return if Parameter was set.
     */
    boolean hasParameter(K paramKey);

    /**
     * 
     * @return Iterable<K> KeySet
     */
    Iterable<K> iterate();

}

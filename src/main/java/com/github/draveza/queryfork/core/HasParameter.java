package com.github.draveza.queryfork.core;

/**
 * Implemends Parameter Binding.
 * 
 */
public interface HasParameter {
    /**
     * @return a map of Parameters and their name.
     */
    Parameter getParameters();

    /**
     * @param subQuery
     *            SubQuery with inner parameters
     * @return this Parameters and parameters of subquery
     */
    Parameter mergeParameters(HasParameter subQuery);

    /**
     * 
     * @param paramKey
     *            Named Parameter e.g. :aName in 'select * from Alumno a where
     *            nombre = :aName';
     * @param paramValue
     *            Parameter which will be bind to paramKey.
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> parameter(String paramKey, Object paramValue);

    /**
     * We use Hibernate-Style paramkey. Parameter will be set afterwards.
     * 
     * @param paramKey
     *            Named Parameter e.g. :aName in 'select * from Alumno a where
     *            nombre = :aName';
     * @return {@link AbstractQuery}
     */
    AbstractQuery<?> parameter(String paramKey);

}

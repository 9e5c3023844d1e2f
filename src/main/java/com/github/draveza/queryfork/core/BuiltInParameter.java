package com.github.draveza.queryfork.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The {@link Parameter} every query starts with. Keys keep the order in which they were
 * registered.
 * 
 */
public class BuiltInParameter implements Parameter<Object, Object> {
    Map<Object, Object> parameters = new LinkedHashMap<Object, Object>();

    @Override
    public boolean setParameter(Object paramKey, Object paramValue) {
        boolean registered = hasParameter(paramKey);
        parameters.put(paramKey, paramValue);
        return !registered;
    }

    @Override
    public boolean setParameter(Object paramKey) {
        // A key registered again keeps the value it has.
        return !hasParameter(paramKey) && setParameter(paramKey, null);
    }

    @Override
    public Object getParameter(Object paramKey) {
        return parameters.get(paramKey);
    }

    @Override
    public boolean hasParameter(Object paramKey) {
        return parameters.containsKey(paramKey);
    }

    @Override
    public Iterable<Object> iterate() {
        return parameters.keySet();
    }
}

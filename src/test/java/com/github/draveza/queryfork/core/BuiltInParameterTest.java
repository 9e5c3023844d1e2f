/*
 * Checks the return values of BuiltInParameter for new and repeated keys, that a repeated
 * registration keeps the stored value, and that iteration follows registration order.
 */
package com.github.draveza.queryfork.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BuiltInParameterTest {

    @Test
    public void registersAndBindsKeysInOrder() {
        BuiltInParameter parameters = new BuiltInParameter();
        // A new key given without a value is stored with null and reports true.
        assertTrue(parameters.setParameter("b"));
        assertTrue(parameters.hasParameter("b"));
        assertNull(parameters.getParameter("b"));
        // Setting a value on a known key returns false but still replaces null with 1.
        assertFalse(parameters.setParameter("b", 1));
        // Registering the key again returns false and leaves 1 in place.
        assertFalse(parameters.setParameter("b"));
        assertEquals(1, parameters.getParameter("b"));
        assertTrue(parameters.setParameter("a", 2));
        assertFalse(parameters.hasParameter("c"));
        assertNull(parameters.getParameter("c"));

        List<Object> keys = new ArrayList<Object>();
        for (Object key : parameters.iterate()) {
            keys.add(key);
        }
        // The order is insertion order, not sorted order: b was registered before a.
        assertEquals(asList("b", "a"), keys);
    }
}

/*
 * Uses reflection over every class nested in R to check that each field is a public static int
 * whose top byte is 0x7f, that all fields in one class share the same upper 16 bits, and that no
 * two classes share them.
 */
package com.sellerex.books32621;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdIsAnAppIdOfItsClassesOwnType() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                String name = kind.getSimpleName() + "." + field.getName();
                assertTrue(name, Modifier.isPublic(field.getModifiers()) && Modifier.isStatic(field.getModifiers()));
                assertEquals(name, int.class, field.getType());
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                // Shifting by 16 keeps the 0x7f byte plus the type byte.
                kindTypes.add(id >>> 16);
            }
            assertEquals(kind.getSimpleName(), 1, kindTypes.size());
            // addAll returns false if another class already claimed this type.
            assertTrue(kind.getSimpleName(), types.addAll(kindTypes));
        }
        // One type per class, so exactly eight nested classes.
        assertEquals(8, types.size());
    }
}

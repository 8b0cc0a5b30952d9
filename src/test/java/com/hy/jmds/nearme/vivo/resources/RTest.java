/*
 * Checks every public int constant in each nested class of R: all share the top byte 0x7f, each
 * nested class uses one type byte of its own, and no value repeats across classes.
 */
package com.hy.jmds.nearme.vivo.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageAndTypeBytesAndStandOnce() throws IllegalAccessException {
        Map<Integer, String> typeBytes = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // Shift binds tighter than the mask, so 0x7f030001 gives 0x7f03, then 0x03.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            // put returns the earlier class name when the byte was already claimed.
            assertNull(type.getSimpleName(), typeBytes.put(typeByte, type.getSimpleName()));
            for (Field field : fields) {
                int value = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, value >>> 24);
                assertEquals(name, typeByte, value >>> 16 & 0xff);
                // add returns false for a value already seen.
                assertTrue(name, ids.add(value));
            }
        }
    }
}

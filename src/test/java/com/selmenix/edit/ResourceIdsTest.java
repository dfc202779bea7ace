/*
 * Checks the generated resource id tables. Every mipmap, layout and color id is distinct across
 * all three tables. Each mipmap id matches the field of the same name in the second mipmap table,
 * and the total stays at the expected count.
 */
package com.selmenix.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ResourceIdsTest {

    @Test
    void tablesKeepTheirIdsDistinctAndShared() throws Exception {
        // A fixed id for one mipmap, which the second table must repeat exactly.
        assertEquals(0x7f0f00b7, R.mipmap.vbp_bg_10);
        assertEquals(R.mipmap.vbp_bg_10, com.ixrotra.wallpaper.R$mipmap.vbp_bg_10);
        Set<Integer> ids = new HashSet<>();
        for (Field f : R.mipmap.class.getFields()) {
            // ids.add returns false on a repeat, and the field name labels the failure.
            assertTrue(ids.add(f.getInt(null)), f.getName());
            assertEquals(f.getInt(null), com.ixrotra.wallpaper.R$mipmap.class.getField(f.getName()).getInt(null));
        }
        for (Class<?> table : new Class<?>[] {R.layout.class, R.color.class}) {
            for (Field f : table.getFields()) {
                assertTrue(ids.add(f.getInt(null)), f.getName());
            }
        }
        // 623 distinct ids across the three tables.
        assertEquals(543 + 70 + 10, ids.size());
        // The drawable table must be present with at least one field.
        assertTrue(com.huantansheng.easyphotos.R$drawable.class.getFields().length > 0);
    }
}

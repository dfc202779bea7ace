/*
 * Checks parsing of one AFM CharMetrics line into GlyphMetrics: N gives the label, and WX gives
 * the value read by getTop. Equality and copy cover the code and bbox as well.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import app.tree.runtime.system.types.ArgumentError;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class GlyphMetricsTest
{
    @Test
    void readsOneCharMetricsLine()
    {
        GlyphMetrics space = new GlyphMetrics("C 32 ; WX 278 ; N space ; B 0 0 0 0 ;");
        assertEquals("space", space.getLabel());
        assertEquals(278.0, space.getTop());
        assertEquals(space, space.copy());
        // The semicolon after the B entry is optional, since the same line without it is equal.
        assertEquals(new GlyphMetrics("C 32 ; WX 278 ; N space ; B 0 0 0 0"), space);
        // The code and the bbox are read too: another code or box gives other metrics.
        assertNotEquals(new GlyphMetrics("C 33 ; WX 278 ; N space ; B 0 0 0 0"), space);
        assertNotEquals(new GlyphMetrics("C 32 ; WX 278 ; N space ; B 0 0 0 1"), space);
    }

    @Test
    void malformedLinesAreRejected()
    {
        // A line missing the B entry throws ArgumentError, and a non-numeric WX throws
        // FormatError.
        assertThrows(ArgumentError.class, () -> new GlyphMetrics("C 32 ; WX 278 ; N space"));
        assertThrows(app.tree.runtime.system.types.FormatError.class, () -> new GlyphMetrics("C 32 ; WX x ; N a ; B 0 0 0 0"));
    }
}

/*
 * Tests integer rectangle maths, pixel format descriptions and matching, ARGB colour packing and
 * naming, and the rejection of colour components outside the byte range.
 */
package app.geom.rect;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GeometryAndColourTest {
    @Test
    void intRectMaths() {
        // The squares (0,0,10,10) and (5,5,10,10) overlap in (5,5,5,5).
        assertEquals("{X=5, Y=5, Width=5, Height=5}", IntRect.intersect(new IntRect(0, 0, 10, 10), new IntRect(5, 5, 10, 10)).toString());
        // The right edge is exclusive: x = 10 is outside a width-10 rectangle, while (9,4) is
        // inside.
        assertFalse(new IntRect(0, 0, 10, 5).contains(10, 0));
        assertTrue(new IntRect(0, 0, 10, 5).contains(9, 4));
        // The union spans from 0 to the far corner at 15.
        assertEquals(new IntRect(0, 0, 15, 15), IntRect.union(new IntRect(0, 0, 10, 10), new IntRect(5, 5, 10, 10)));
        // Rectangles that only touch at x = 10 do not intersect; an overlap starting at 9 does.
        assertFalse(new IntRect(0, 0, 10, 10).intersects(new IntRect(10, 0, 5, 5)));
        assertTrue(new IntRect(0, 0, 10, 10).intersects(new IntRect(9, 9, 5, 5)));
        // Corners given in reverse order are put in order by normalize, giving (0,0,10,10).
        IntRect reversed = IntRect.fromCorners(10, 10, 0, 0);
        reversed.normalize();
        assertEquals(new IntRect(0, 0, 10, 10), reversed);
    }

    @Test
    void pixelFormats() {
        assertEquals("Rgb24Bpp, used channels: 8,8,8", PixelFormat.rgb24().toString());
        assertEquals(24, PixelFormat.rgb24().getTotalBits());
        assertFalse(PixelFormat.matches(PixelFormat.rgb32(), PixelFormat.cmyk()));
        assertTrue(PixelFormat.matches(PixelFormat.rgb24(), PixelFormat.rgb24()));
    }

    @Test
    void argbColours() {
        // Alpha 255 and components 16, 32 and 48 pack into 0xFF102030, and the name is the same
        // value in lower-case hex.
        ArgbColor c = ArgbColor.fromArgb(255, 16, 32, 48);
        assertEquals(0xFF102030, c.getArgb());
        assertEquals(ArgbColor.class.getName() + " [A=255, R=16, G=32, B=48]", c.toString());
        assertEquals("ff102030", c.getName());
        assertTrue(new ArgbColor().toString().endsWith("[Empty]"));
        assertEquals(0x00FFFFFF, ArgbColor.ofIndexed27().getArgb());
        assertEquals("Black", ArgbColor.ofIndexed35().getName());
        assertEquals(0xFFFFFFFF, ArgbColor.ofIndexed164().getArgb());
    }

    @Test
    void valueErrors() {
        // A component outside 0 to 255, such as alpha 256 or green -1, is rejected.
        assertThrows(app.tree.runtime.system.types.ArgumentError.class, () -> ArgbColor.fromArgb(256, 0, 0, 0));
        assertThrows(app.tree.runtime.system.types.ArgumentError.class, () -> ArgbColor.rgb(0, -1, 0));
    }
}

/*
 * Covers IndexedPalette built from planar bytes or from a ColorLookup, the byte layout of a
 * PsdResource block, two enum-name registries, and the palette's argument errors.
 */
package app.palette;

import app.enums.EnumType;
import app.geom.rect.IntegerBinding;
import app.geom.runtime.BindingBase;
import imaging.buffer.ColorLookup;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PaletteAndPsdTest {
    @Test
    void planarPalette() {
        // The six bytes are planar, all reds then all greens then all blues, giving two entries:
        // entry 0 is red 255 and entry 1 is green 255.
        IndexedPalette p = new IndexedPalette(new byte[] {(byte) 255, 0, 0, (byte) 255, 0, 0});
        assertEquals(2, p.getSize());
        assertEquals(0xFFFF0000, p.getArgbAt(0));
        assertEquals(0xFF00FF00, p.getArgbAt(1));
        // 0xFF10F010 lies nearest pure green, so the lookup returns index 1.
        assertEquals(1, p.getArgb(0xFF10F010));
        assertEquals(0, new IndexedPalette(new byte[] {(byte) 255, 0, 0, (byte) 255, 0, 0}, (short) 1).getArgbAt(1));
        IndexedPalette copy = IndexedPalette.fromPalette(new ColorLookup(new int[] {0xFF000000, 0xFFFFFFFF}));
        assertEquals(0xFFFFFFFF, copy.getArgbAt(1));
    }

    @Test
    void psdResourceBlock() {
        PsdResource r = new PsdResource() {
            @Override
            public int getDataSize() { return 5; }

            @Override
            protected void writeData(app.geom.rect.ByteOutputBuffer out) { out.writeBytes(new byte[] {1, 2, 3, 4, 5}); }
        };
        r.setId((short) 1005);
        r.setName("ab");
        app.geom.io.MemoryStream stream = new app.geom.io.MemoryStream();
        app.geom.rect.ByteOutputBuffer out = new app.geom.rect.ByteOutputBuffer(stream);
        r.writeTo(out);
        out.close();
        // The block holds the signature, then id 1005 as 03 ED, then name length 2 and the bytes
        // of ab. One zero pad makes the name field even. Data size 5 follows in four big-endian
        // bytes, then the five data bytes, then a final zero pad to an even total of 20.
        byte[] expected = {0x38, 0x42, 0x49, 0x4D, 0x03, (byte) 0xED, 0x02, 0x61, 0x62, 0, 0, 0, 0, 5, 1, 2, 3, 4, 5, 0};
        assertArrayEquals(expected, stream.toArray());
        assertEquals(expected.length, r.getLength());
    }

    @Test
    void longNameLengthMatchesWrite() {
        PsdResource r = new PsdResource() {
            @Override
            public int getDataSize() { return 0; }

            @Override
            protected void writeData(app.geom.rect.ByteOutputBuffer out) {
            }
        };
        // A 300-character name exceeds what a one-byte length can count, so getLength must agree
        // with however writeTo handles the excess.
        r.setName("n".repeat(300));
        app.geom.io.MemoryStream stream = new app.geom.io.MemoryStream();
        app.geom.rect.ByteOutputBuffer out = new app.geom.rect.ByteOutputBuffer(stream);
        r.writeTo(out);
        out.close();
        assertEquals(stream.toArray().length, r.getLength());
    }

    @Test
    void constantRegistries() {
        assertEquals("Rgb", EnumType.getName(ShortPaletteFactory.class, 3));
        assertNull(EnumType.getName(ShortPaletteFactory.class, 5));
        assertEquals("RLE", EnumType.getName(ShortPaletteTypeRegistrar.class, 1));
        assertEquals(Integer.class, BindingBase.getTarget(IntegerBinding.class));
    }

    @Test
    void paletteErrors() {
        assertThrows(imaging.exceptions.NullArgumentException.class, () -> new IndexedPalette((byte[]) null));
        assertThrows(imaging.exceptions.ArgumentException.class, () -> new IndexedPalette(new byte[3]).getArgbAt(1));
    }
}

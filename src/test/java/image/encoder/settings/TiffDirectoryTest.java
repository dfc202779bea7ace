/*
 * Drives a TIFF directory through its whole cycle. Constructors seed entries from a photometric
 * kind or copy another directory. Setters choose entry types and validate values, and getters
 * derive values such as bits per pixel and the palette. Two writers serialise the directory as an
 * IFD, and adding an entry whose tag already exists replaces the old entry.
 */
package image.encoder.settings;

import static org.junit.jupiter.api.Assertions.*;

import app.geom.rect.ColorModel;
import imaging.codec.engine.image.errors.FormatException;
import imaging.codec.engine.image.internal.common.exceptions.ArgumentException;
import imaging.codec.engine.image.internal.common.exceptions.NullArgumentException;
import imaging.codec.engine.image.internal.common.writers.GenericWriter;
import imaging.codec.engine.image.internal.common.writers.LegacyWriter;
import imaging.codec.engine.image.tagtypes.RationalsEntry;
import imaging.codec.engine.image.tiff.Entry;
import imaging.codec.engine.image.tiff.Rational;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class TiffDirectoryTest
{
    /**
     * Returns the tag numbers in entry order, so whole directories can be compared as arrays.
     */
    private static int[] tags(Entry[] entries)
    {
        return Arrays.stream(entries).mapToInt(Entry::getTag).toArray();
    }

    @Test
    void rgbDirectoryHasItsTagsAndDerivedValues()
    {
        // The test name marks kind 2 as RGB. It seeds four entries in the order checked below,
        // which is not sorted by tag.
        TiffDirectory d = new TiffDirectory(2);
        assertEquals(5, d.getCompression());
        assertEquals(2, d.getPhotometricInterpretation());
        assertArrayEquals(new int[]{8, 8, 8}, d.getBitsPerSample());
        assertEquals(3, d.getSamplesPerPixel());
        // Three 8-bit samples give 24 bits per pixel.
        assertEquals(24, d.getBitsPerPixel());
        assertArrayEquals(new int[]{262, 259, 258, 277}, tags(d.getEntries()));
        // With no entry, rows per strip reads as 4294967295, the largest unsigned 32-bit value.
        assertEquals(4294967295L, d.getRowsPerStrip());
        assertEquals(2, d.getResolutionUnit());

        d.setImageWidth(70000);
        // 70000 does not fit an unsigned 16-bit SHORT, which holds at most 65535, so the width
        // entry becomes type 4 (LONG). 300 fits, and the entry switches back to type 3 (SHORT).
        assertEquals(4, d.getEntry(256).getType());
        assertEquals(70000, d.getImageWidth());
        d.setImageWidth(300);
        assertEquals(3, d.getEntry(256).getType());
        assertArrayEquals(new long[]{300}, d.getCachedLongs(256));

        // The copy holds the same tags in the same order but new entry objects, so editing one
        // directory leaves the other unchanged.
        TiffDirectory copy = new TiffDirectory(d);
        assertArrayEquals(tags(d.getEntries()), tags(copy.getEntries()));
        assertNotSame(d.getEntry(258), copy.getEntry(258));
    }

    @Test
    void yCbCrDefaultsAndSubsamplingRule()
    {
        TiffDirectory d = new TiffDirectory(12);
        assertArrayEquals(new Rational[]{new Rational(299, 1000), new Rational(587, 1000), new Rational(114, 1000)}, d.getYCbCrCoefficients());
        // Subsampling defaults to 2 by 2. The setter accepts bad pairs, and they are only rejected
        // when read back.
        assertArrayEquals(new int[]{2, 2}, d.getYCbCrSubsampling());
        d.setYCbCrSubsampling(new int[]{1, 2});
        // This pair has a vertical factor of 2, which is above its horizontal factor of 1.
        assertThrows(FormatException.class, d::getYCbCrSubsampling);
        d.setYCbCrSubsampling(new int[]{3, 1});
        // This pair uses a factor of 3.
        assertThrows(FormatException.class, d::getYCbCrSubsampling);
        // An RGB directory has no coefficients, so the getter returns null rather than the
        // defaults.
        assertNull(new TiffDirectory(2).getYCbCrCoefficients());
    }

    @Test
    void colorMapGivesThePalette()
    {
        TiffDirectory d = new TiffDirectory(1);
        // 4 bits per sample gives 16 palette entries, so the map needs 3 × 16 = 48 values.
        d.setBitsPerSample(new int[]{4});
        int[] map = new int[48];
        // Slot 0 feeds the red of entry 0, and its high byte 0xFF becomes red 255. Entry 0 is
        // therefore opaque red, and entry 1, being all zero, is opaque black.
        map[0] = 0xFF00;
        d.setColorMap(map);
        ColorModel palette = d.getPalette();
        assertEquals(16, palette.getPaletteSize());
        assertEquals(0xFFFF0000, palette.getPaletteColors()[0]);
        assertEquals(0xFF000000, palette.getPaletteColors()[1]);

        // Writing the palette back stores 255 in slot 0, not the original 0xFF00, so the round
        // trip does not restore the 16-bit value.
        d.setPaletteData(palette);
        assertEquals(255, d.getColorMap()[0]);
        // A null palette removes the colour map.
        d.setPaletteData(null);
        assertNull(d.getColorMap());
    }

    @Test
    void directoryRulesRejectBadValues()
    {
        TiffDirectory d = new TiffDirectory(1);
        assertThrows(ArgumentException.class, () -> d.setCompression(99));
        assertThrows(ArgumentException.class, () -> d.setPhotometricInterpretation(7));
        assertThrows(NullArgumentException.class, () -> d.setBitsPerSample(null));
        assertThrows(ArgumentException.class, () -> d.setBitsPerSample(new int[0]));
        assertThrows(NullArgumentException.class, () -> new TiffDirectory((Entry[]) null));
        d.setBitsPerSample(new int[]{1});
        // With 1 bit per sample the map must hold 3 × 2 = 6 values, so a length of 5 is rejected
        // as an argument error.
        assertThrows(ArgumentException.class, () -> d.setColorMap(new int[5]));
        TiffDirectory rgb = new TiffDirectory(2);
        // An RGB directory refuses even a correctly sized map, and it does so with a format error
        // instead.
        assertThrows(FormatException.class, () -> rgb.setColorMap(new int[6]));
    }

    @Test
    void writeOutputPicksTheWriterAndWritesTheIfd()
    {
        TiffDirectory d = new TiffDirectory(12);
        d.setImageWidth(70000);
        // writeOutput fills tag 529 with three rationals, matching the three YCbCr coefficients.
        d.writeOutput();
        assertEquals(3, ((RationalsEntry) d.getEntry(529)).getValues().length);

        // write(false) yields a little-endian file laid out as follows: "II" (0x4949), magic 42,
        // and the first IFD at offset 8. At offset 8 sits a 2-byte entry count, followed by
        // 12-byte entries from offset 10 and then a 4-byte next-IFD offset of 0.
        byte[] out = new GenericWriter(d).write(false);
        ByteBuffer b = ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(0x4949, b.getShort(0));
        assertEquals(42, b.getShort(2));
        assertEquals(8, b.getInt(4));
        int count = b.getShort(8);
        assertEquals(d.getEntries().length, count);
        // first entry (lowest tag): ImageWidth, LONG, count 1, value 70000 in place
        assertEquals(256, b.getShort(10));
        assertEquals(4, b.getShort(12));
        assertEquals(1, b.getInt(14));
        assertEquals(70000, b.getInt(18));
        assertEquals(0, b.getInt(10 + 12 * count));

        // The two setters add entries to an empty directory, compression before photometric.
        TiffDirectory legacy = new TiffDirectory(new Entry[0]);
        legacy.setCompression(5);
        legacy.setPhotometricInterpretation(2);
        byte[] ordered = new LegacyWriter(legacy).write(true);
        ByteBuffer lb = ByteBuffer.wrap(ordered).order(ByteOrder.LITTLE_ENDIAN);
        // Compression (259) sits at offset 10 and photometric (262) at offset 22, one 12-byte
        // entry later, so the entries are ordered by tag.
        assertEquals(259, lb.getShort(10));
        assertEquals(262, lb.getShort(22));
        // With write(true), the next-IFD field after the two entries holds the output length
        // rather than 0.
        assertEquals(ordered.length, lb.getInt(10 + 12 * 2));
    }

    @Test
    void addedEntryReplacesTheListedOne()
    {
        TiffDirectory d = new TiffDirectory(2);
        // The setter creates the 282 entry first, so addEntry must replace that entry rather than
        // append a second one.
        d.setXResolution(new Rational(72, 1));
        RationalsEntry replacement = new RationalsEntry(282);
        replacement.setValues(new Rational[]{new Rational(300, 1)});
        d.addEntry(replacement);
        Entry[] entries = d.getEntries();
        assertEquals(1, Arrays.stream(entries).filter(e -> e.getTag() == 282).count());
        assertSame(replacement, Arrays.stream(entries).filter(e -> e.getTag() == 282).findFirst().get());
    }
}

/*
 * Moves GIF colour tables between a palette and bytes, three bytes per entry in R, G, B order;
 * alpha is dropped on write and set to opaque on read.
 */
package app.imaging.lib.core.internal.common.gifformat;

import app.geom.rect.ByteOutputBuffer;
import app.imaging.sdk.core.palette.PaletteData;
import imaging.buffer.ColorLookup;

/**
 * Writes and reads GIF colour tables: R, G, B per entry, padded to a power of two.
 */
public final class ColorTableWriter {
    /**
     * Static helpers only; no instances.
     */
    private ColorTableWriter() {
    }

    public static void writeTable(ByteOutputBuffer out, PaletteData palette) {
        // The entry count is rounded up to a power of two by tableBits: a palette of 5 gives 3
        // bits, so 8 entries and a 24-byte table.
        int count = 1 << GifIo.tableBits(palette.size());
        // A new array starts zeroed, so padding entries past the palette come out as black (0, 0,
        // 0).
        byte[] table = new byte[count * 3];
        for (int i = 0; i < palette.size(); i++) {
            int argb = palette.getArgb(i);
            // The byte casts keep the low eight bits of each shift, taking red, green and blue
            // from bits 16-23, 8-15 and 0-7 of the ARGB value.
            table[i * 3] = (byte) (argb >> 16);
            table[i * 3 + 1] = (byte) (argb >> 8);
            table[i * 3 + 2] = (byte) argb;
        }
        // The whole padded table is written in a single call, including the zero entries.
        out.write(table, 0, table.length);
    }

    /** Reads a table of the entry count as an opaque palette. */
    public static ColorLookup readTable(ByteOutputBuffer in, int count) {
        // count must be the full table size already decoded from the header, such as 256 rather
        // than the field value 7.
        byte[] table = GifIo.readBytes(in, count * 3);
        int[] argb = new int[count];
        for (int i = 0; i < count; i++) {
            // The & 0xFF stops sign extension of bytes above 0x7F, and 0xFF000000 makes every
            // entry fully opaque.
            argb[i] = 0xFF000000 | (table[i * 3] & 0xFF) << 16 | (table[i * 3 + 1] & 0xFF) << 8 | table[i * 3 + 2] & 0xFF;
        }
        return new ColorLookup(argb);
    }
}

/*
 * Builds an opaque IndexedColorModel from a fixed table of 20 RGB values and passes the reversed
 * flag through unchanged.
 */
package app.geom.rect;

import imaging.codec.engine.image.options.IndexedColorModel;

/**
 * Builds the default GDI palette: its 20 static colours (entries 0-9 and 246-255 of the system
 * palette), opaque.
 */
public final class ColorModelFactory
{
    private static final int[] DEFAULT_PALETTE = {
        0x000000, 0x800000, 0x008000, 0x808000, 0x000080, 0x800080, 0x008080, 0xC0C0C0, 0xC0DCC0, 0xA6CAF0,
        0xFFFBF0, 0xA0A0A4, 0x808080, 0xFF0000, 0x00FF00, 0xFFFF00, 0x0000FF, 0xFF00FF, 0x00FFFF, 0xFFFFFF};

    private ColorModelFactory() { }

    public static ColorModel create(boolean reversed)
    {
        // Each call fills a fresh array, so the static table is never handed out.
        int[] colors = new int[DEFAULT_PALETTE.length];
        for (int i = 0; i < colors.length; i++)
            colors[i] = 0xFF000000 | DEFAULT_PALETTE[i];
        return new IndexedColorModel(colors, reversed);
    }
}

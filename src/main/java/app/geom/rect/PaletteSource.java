/*
 * Describes a planar palette: colours by index, an optional transparent index, and the raw entry
 * bytes with their length.
 */
package app.geom.rect;

/**
 * Planar raw palette: all reds, then all greens, then all blues.
 */
public interface PaletteSource {
    ArgbColor getColor(int index);

    short getTransparentIndex();

    boolean hasTransparentIndex();

    boolean isAlphaEnabled();

    /** Index of the entry nearest to the ARGB value. */
    int getArgb(int argb);

    int getArgbAt(int index);

    ArgbColor[] getColors();

    int[] getArgbs();

    int getRawLength();

    byte[] getRawEntries();

    int getSize();
}

/*
 * Describes an indexed palette through seven abstract methods. Every default method forwards to
 * getPaletteSize, getPaletteColors or isOpaque, so an implementation of those seven also supports
 * every alias.
 */
package app.geom.rect;

/**
 * Indexed colour palette. The seven abstract members are the palette itself; the other names
 * callers use are views of them.
 */
public interface ColorModel {
    ArgbColor getEntry(int index);

    boolean isOpaque();

    /** Index of the entry nearest to the ARGB value. */
    int lookupValue(int argb);

    ArgbColor[] getEntries();

    int[] getPaletteColors();

    int getIndexOfValue(int argb);

    int getPaletteSize();

    default int size() { return getPaletteSize(); }

    default int getSize() { return getPaletteSize(); }

    /** ARGB value of the entry at the index. */
    default int getArgb(int index) { return getPaletteColors()[index]; }

    /**
     * getColor and lookup both index the array from getPaletteColors, so the index must lie within
     * that array.
     */
    default int getColor(int index) { return getArgb(index); }

    default int lookup(int index) { return getArgb(index); }

    default int[] getArgbs() { return getPaletteColors(); }

    default int[] getPixels() { return getPaletteColors(); }

    /**
     * Alpha counts as enabled exactly when the palette is not opaque.
     */
    default boolean isAlphaEnabled() { return !isOpaque(); }

    default boolean isReversed() { return false; }
}

/*
 * Keeps a private copy of an ARGB palette and answers the ColorModel queries over it. lookupValue
 * maps a colour to the nearest entry through findIndex, while getIndexOfValue accepts only exact
 * matches.
 */
package imaging.buffer;

import app.geom.rect.ArgbColor;
import app.geom.rect.ColorModel;

/**
 * Palette of ARGB entries that finds the entry nearest to a colour.
 */
public class ColorLookup implements ColorModel {
    private final int[] entries;

    public ColorLookup(int[] argb) {
        // The array is cloned, so later changes to the caller's array leave the palette as it is.
        this.entries = argb.clone();
    }

    /**
     * Index of the nearest entry: an exact match first, else the smallest squared distance over
     * alpha, red, green and blue; the first of equal distances wins.
     */
    public int findIndex(int argb) {
        // Stays -1 only when the palette is empty.
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < entries.length; i++) {
            int e = entries[i];
            if (e == argb) return i;
            long d = 0;
            // Sums the squared differences of all four 8-bit channels: 0xFF102030 against
            // 0xFF102035 differs only in blue, by 5, giving 25.
            for (int shift = 0; shift < 32; shift += 8) {
                int diff = ((e >>> shift) & 0xFF) - ((argb >>> shift) & 0xFF);
                d += (long) diff * diff;
            }
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    @Override
    public ArgbColor getEntry(int index) { return ArgbColor.fromRaw(entries[index]); }

    @Override
    public boolean isOpaque() {
        // An empty palette counts as opaque.
        for (int e : entries) if ((e >>> 24) != 0xFF) return false;
        return true;
    }

    @Override
    public int lookupValue(int argb) { return findIndex(argb); }

    @Override
    public ArgbColor[] getEntries() {
        ArgbColor[] colors = new ArgbColor[entries.length];
        for (int i = 0; i < colors.length; i++) colors[i] = getEntry(i);
        return colors;
    }

    /**
     * Returns a copy, so the palette cannot be changed through it.
     */
    @Override
    public int[] getPaletteColors() { return entries.clone(); }

    /** Index of the entry equal to the colour, or -1. */
    @Override
    public int getIndexOfValue(int argb) {
        for (int i = 0; i < entries.length; i++) if (entries[i] == argb) return i;
        return -1;
    }

    @Override
    public int getPaletteSize() { return entries.length; }
}

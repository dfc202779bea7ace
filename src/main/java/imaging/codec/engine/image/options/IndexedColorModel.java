/*
 * Implements ColorModel over an int array of packed ARGB values, with alpha in the top byte, plus
 * a reversed flag. Exact lookup scans for an equal int, while nearest lookup scans for the
 * smallest summed squared difference of the four byte components. The array is held by reference,
 * and getPaletteColors returns it as is, so changes to it show in the model.
 */
package imaging.codec.engine.image.options;

import app.geom.rect.ArgbColor;
import app.geom.rect.ColorModel;

/**
 * A palette of ARGB values, as a directory's colour map gives it.
 */
public class IndexedColorModel implements ColorModel
{
    private final int[] colors;
    private final boolean reversed;

    public IndexedColorModel(int[] colors, boolean reversed)
    {
        this.colors = colors;
        this.reversed = reversed;
    }

    @Override public ArgbColor getEntry(int index) { return ArgbColor.fromRaw(colors[index]); }
    @Override public int[] getPaletteColors() { return colors; }
    @Override public int getPaletteSize() { return colors.length; }
    @Override public boolean isReversed() { return reversed; }

    @Override
    public boolean isOpaque()
    {
        // The palette is opaque only if every entry's alpha byte is 0xFF, and an empty palette
        // counts as opaque.
        for (int c : colors)
            if ((c >>> 24) != 0xFF)
                return false;
        return true;
    }

    @Override
    public ArgbColor[] getEntries()
    {
        ArgbColor[] entries = new ArgbColor[colors.length];
        for (int i = 0; i < colors.length; i++)
            entries[i] = getEntry(i);
        return entries;
    }

    @Override
    public int getIndexOfValue(int argb)
    {
        for (int i = 0; i < colors.length; i++)
            if (colors[i] == argb)
                return i;
        // Returns -1 when no entry equals the value exactly, alpha included.
        return -1;
    }

    /** The index of the nearest entry by squared ARGB component distance. */
    @Override
    public int lookupValue(int argb)
    {
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        // The search stops early on an exact match with distance 0, and an empty palette returns
        // index 0.
        for (int i = 0; i < colors.length && bestDistance > 0; i++)
        {
            long d = 0;
            for (int shift = 0; shift < 32; shift += 8)
            {
                int diff = (colors[i] >>> shift & 0xFF) - (argb >>> shift & 0xFF);
                // Products are taken in long; for example, an entry that differs by 10 in red and
                // 3 in blue scores 100 + 9 = 109. On a tie the lower index stays, because only a
                // strictly smaller distance wins.
                d += (long) diff * diff;
            }
            if (d < bestDistance)
            {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }
}

/*
 * Caches, for each FrameCallback, the ARGB values of the items that are ArgbColor. The callback is
 * held as a weak key, so an unreachable callback's entry can be dropped. Both methods lock the
 * class, so they never interleave. extract returns a copy, so callers cannot change the cached
 * array.
 */
package com.lanvitec.engine.api.internal.shared.palette;

import app.geom.rect.ArgbColor;
import com.lanvitec.engine.api.raster.FrameCallback;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The palette of a callback list: the ARGB values of the colours among its frames, in order.
 * prepare computes and keeps it; extract gives the kept one (computing it if needed).
 */
public final class Palettes
{
    private static final Map<FrameCallback, int[]> PREPARED = new WeakHashMap<>();

    private Palettes() { }

    public static synchronized void prepare(FrameCallback callback)
    {
        // Uses two passes: the first counts colours to size the array exactly, and the second
        // fills it in list order. For example, items [colour, text, colour] give a two-entry
        // palette.
        int count = 0;
        for (int i = 0; i < callback.size(); i++)
            if (callback.get(i) instanceof ArgbColor)
                count++;
        int[] palette = new int[count];
        for (int i = 0, k = 0; i < callback.size(); i++)
            if (callback.get(i) instanceof ArgbColor)
                palette[k++] = ((ArgbColor) callback.get(i)).getArgb();
        PREPARED.put(callback, palette);
    }

    public static synchronized int[] extract(FrameCallback callback)
    {
        // A palette stays as it was prepared even if the callback's items change later, until
        // prepare is called again.
        if (!PREPARED.containsKey(callback))
            prepare(callback);
        return PREPARED.get(callback).clone();
    }
}

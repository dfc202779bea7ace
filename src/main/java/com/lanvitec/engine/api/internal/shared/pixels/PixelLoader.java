/*
 * Copies a bitmap's ARGB pixels into a caller-owned buffer and masks off the low bits of every
 * channel, alpha included. cacheData is called only when a container is given, and the pixels are
 * read after that.
 */
package com.lanvitec.engine.api.internal.shared.pixels;

import app.geom.runtime.system.internal.StreamContainer;
import com.lanvitec.engine.api.filters.ChannelFilter;

/**
 * Fills a raster buffer with a bitmap image's pixels (loaded from its container first, if it has
 * one), keeping colorDepth bits of each channel (0 keeps all 8).
 */
public final class PixelLoader
{
    private PixelLoader() { }

    public static void load(int[] buffer, ChannelFilter image, StreamContainer container, int colorDepth)
    {
        if (container != null)
            image.cacheData();
        int[] pixels = image.getBitmap().getPixels();
        // For colorDepth 3, keep = (0xFF << 5) & 0xFF = 0xE0, so the mask is 0xE0E0E0E0 and
        // 0xFF336699 becomes 0xE0206080.
        int keep = colorDepth <= 0 || colorDepth >= 8 ? 0xFF : (0xFF << (8 - colorDepth)) & 0xFF;
        int mask = keep << 24 | keep << 16 | keep << 8 | keep;
        // Copies only as many entries as both arrays have, and leaves the rest of a longer buffer
        // as it was.
        for (int i = 0; i < buffer.length && i < pixels.length; i++)
            buffer[i] = pixels[i] & mask;
    }
}

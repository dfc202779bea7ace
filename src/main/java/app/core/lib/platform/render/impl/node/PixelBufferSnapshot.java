package app.core.lib.platform.render.impl.node;

import app.geom.rect.IntRect;

/**
 * The pixels an area held before a write.
 */
public interface PixelBufferSnapshot
{
    IntRect getArea();

    int[] getPixels();
}

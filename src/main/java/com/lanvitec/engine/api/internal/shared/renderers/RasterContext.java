/*
 * Allocates its own pixel array from the size and exposes it as getBuffer. A negative side counts
 * as 0, so width -3 with height 5 gives an empty array.
 */
package com.lanvitec.engine.api.internal.shared.renderers;

import app.imaging.engine.core.impl.base.raster.RasterResult;

/**
 * A raster being filled: its pixel buffer is the result's pixels.
 */
public class RasterContext extends RasterResult
{
    public RasterContext(int width, int height)
    {
        super(width, height, new int[Math.max(0, width) * Math.max(0, height)]);
    }

    public int[] getBuffer() { return getPixels(); }
}

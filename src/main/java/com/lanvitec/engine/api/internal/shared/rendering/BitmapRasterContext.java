/*
 * Reads the bitmap's width and height once, at construction, and passes them to RasterContext,
 * which sizes the buffer from them.
 */
package com.lanvitec.engine.api.internal.shared.rendering;

import com.lanvitec.engine.api.internal.shared.bitmaps.BitmapData;
import com.lanvitec.engine.api.internal.shared.renderers.RasterContext;

/**
 * A raster of a bitmap's size.
 */
public class BitmapRasterContext extends RasterContext
{
    public BitmapRasterContext(BitmapData bitmap)
    {
        super(bitmap.getWidth(), bitmap.getHeight());
    }
}

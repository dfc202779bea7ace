/*
 * Reads one bitmap record through a StreamReader, whose constructor rewinds the given stream to
 * its start. load reads the whole record before it touches the image, then stores the four values
 * in the image's BitmapData. After release drops the reader, load throws.
 */
package com.lanvitec.engine.api.internal.shared.codec;

import app.asyncstream.AsyncStream;
import com.lanvitec.engine.api.filters.ChannelFilter;
import com.lanvitec.engine.api.internal.shared.bitmaps.BitmapData;
import com.lanvitec.engine.api.internal.shared.readers.StreamReader;

/**
 * Reads a bitmap image from its container (the layout Writer writes): width, height, palette
 * count, the palette's ARGB values, then width x height ARGB pixels, all little-endian int32.
 */
public class ImageLoader
{
    private StreamReader reader;

    public ImageLoader(AsyncStream stream)
    {
        this.reader = new StreamReader(stream);
    }

    public void load(ChannelFilter image)
    {
        if (reader == null)
            throw new IllegalStateException("The loader is released.");
        int width = reader.readInt32();
        int height = reader.readInt32();
        // A negative palette count fails here with NegativeArraySizeException.
        int[] palette = new int[reader.readInt32()];
        for (int i = 0; i < palette.length; i++)
            palette[i] = reader.readInt32();
        // multiplyExact throws ArithmeticException when width times height overflows int, for
        // example 65536 x 65536, so no wrongly sized array is allocated.
        int[] pixels = new int[Math.multiplyExact(width, height)];
        for (int i = 0; i < pixels.length; i++)
            pixels[i] = reader.readInt32();
        // Nothing is stored until all values have been read, so a short stream throws and leaves
        // the image's previous bitmap as it was.
        BitmapData bitmap = image.getBitmap();
        bitmap.setWidth(width);
        bitmap.setHeight(height);
        bitmap.setPalette(palette);
        bitmap.setPixels(pixels);
    }

    public void release() { reader = null; }
}

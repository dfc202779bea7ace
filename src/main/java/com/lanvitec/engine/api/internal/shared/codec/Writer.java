/*
 * Serialises a ChannelFilter's bitmap into one in-memory byte array and hands that array to the
 * output buffer in a single write call.
 */
package com.lanvitec.engine.api.internal.shared.codec;

import app.geom.rect.ByteOutputBuffer;
import com.lanvitec.engine.api.filters.ChannelFilter;
import com.lanvitec.engine.api.internal.shared.bitmaps.BitmapData;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes a bitmap image in the layout ImageLoader reads: width, height, palette count, the
 * palette's ARGB values, then width x height ARGB pixels (missing ones 0), all little-endian int32.
 */
public class Writer
{
    private final ByteOutputBuffer output;

    public Writer(ByteOutputBuffer output)
    {
        this.output = output;
    }

    public void write(ChannelFilter image)
    {
        BitmapData bitmap = image.getBitmap();
        // A null palette is written as count 0 with no entries.
        int[] palette = bitmap.getPalette() == null ? new int[0] : bitmap.getPalette();
        int count = Math.multiplyExact(bitmap.getWidth(), bitmap.getHeight());
        // The record takes 12 header bytes plus 4 bytes per palette entry and per pixel; for
        // example, a 2x3 bitmap with 4 colours takes 12 + 16 + 24 = 52 bytes.
        ByteBuffer data = ByteBuffer.allocate(12 + 4 * palette.length + 4 * count).order(ByteOrder.LITTLE_ENDIAN);
        data.putInt(bitmap.getWidth()).putInt(bitmap.getHeight()).putInt(palette.length);
        for (int color : palette)
            data.putInt(color);
        int[] pixels = bitmap.getPixels() == null ? new int[0] : bitmap.getPixels();
        for (int i = 0; i < count; i++)
            data.putInt(i < pixels.length ? pixels[i] : 0);
        output.write(data.array());
    }
}

/*
 * Tests a filter that wraps an in-memory BitmapData. The filter reports size and format, builds
 * colour options from a loose argument array, and saves itself to a stream. It is then reloaded
 * from a container, rasterised at a reduced colour depth and resized. A second test covers an
 * empty bitmap, arguments of the wrong type and a truncated saved stream.
 */
package com.lanvitec.engine.api.filters;

import static org.junit.jupiter.api.Assertions.*;

import app.asyncstream.ByteArrayStream;
import app.geom.rect.ArgbColor;
import app.geom.runtime.system.internal.StreamContainer;
import com.lanvitec.engine.api.internal.shared.bitmaps.BitmapData;
import com.lanvitec.engine.api.internal.shared.errors.UnsupportedFeatureException;
import com.lanvitec.engine.api.internal.shared.renderers.RasterContext;
import com.lanvitec.engine.api.io.Stream;
import com.lanvitec.engine.api.options.ColorOptions;
import org.junit.jupiter.api.Test;

class ChannelFilterTest
{
    @Test
    void wrapsResizesSavesAndLoadsABitmap()
    {
        BitmapData bitmap = new BitmapData();
        bitmap.setWidth(2);
        bitmap.setHeight(1);
        bitmap.setPalette(new int[]{0xFF000000});
        bitmap.setPixels(new int[]{0xFF112233, 0xFF445566});
        // The resize at the end changes this same bitmap, so the filter works on the instance it
        // wraps.
        ChannelFilter filter = ChannelFilter.wrap(bitmap);
        assertEquals(2, filter.getWidth());
        assertEquals(1, filter.getHeight());
        assertEquals(32768L, filter.getFileFormat());

        // The array is colour, x, y; the second and third entries become the option's x and y.
        ColorOptions options = (ColorOptions) filter.createOptions(new Object[]{ArgbColor.fromRaw(0xFF0000FF), 3, 4});
        assertEquals(3, options.getX());
        assertEquals(4, options.getY());

        ByteArrayStream saved = new ByteArrayStream();
        filter.saveData(new Stream(saved));
        ChannelFilter loaded = new ChannelFilter();
        loaded.setContainer(StreamContainer.of(new app.geom.io.Stream(new ByteArrayStream(saved.toArray()))));
        // cacheData reads the container; width and palette must survive the save and load.
        loaded.cacheData();
        assertEquals(2, loaded.getWidth());
        assertArrayEquals(new int[]{0xFF000000}, loaded.getBitmap().getPalette());
        options.setColorDepth(4);
        RasterContext raster = loaded.rasterize(options);
        // At depth 4 every channel keeps only its top four bits: 0xFF112233 becomes 0xF0102030, so
        // 0x11 falls to 0x10, 0x22 to 0x20 and the alpha 0xFF to 0xF0.
        assertArrayEquals(new int[]{0xF0102030, 0xF0405060}, raster.getBuffer());

        // Resizing through the filter changes the wrapped bitmap's own width and height.
        filter.resize(20, 8, 0);
        assertEquals(20, bitmap.getWidth());
        assertEquals(8, bitmap.getHeight());
    }

    @Test
    void unsupportedAndFallbackPaths()
    {
        ChannelFilter filter = ChannelFilter.wrap(new BitmapData());
        // An empty bitmap has no bits-per-pixel value to report.
        assertThrows(UnsupportedFeatureException.class, filter::getBitsPerPixel);
        assertFalse(filter.isCached());
        // A string where the x coordinate should be makes createOptions return something other
        // than ColorOptions.
        assertFalse(filter.createOptions(new Object[]{ArgbColor.fromRaw(0), "x", 4}) instanceof ColorOptions);
        ChannelFilter truncated = new ChannelFilter();
        // A five-byte stream that ends early, so cacheData must throw rather than keep a partial
        // bitmap.
        truncated.setContainer(StreamContainer.of(new app.geom.io.Stream(new ByteArrayStream(new byte[]{2, 0, 0, 0, 1}))));
        assertThrows(IllegalStateException.class, truncated::cacheData);
    }
}

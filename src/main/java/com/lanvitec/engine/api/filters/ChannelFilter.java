/*
 * Rasterizer that keeps its pixels in a BitmapData. cacheData loads the bitmap once from the
 * container stream through ImageLoader, and rasterize wraps the same bitmap in a
 * BitmapRasterContext whose buffer PixelLoader then fills. Width, height and resize read or write
 * the bitmap directly. filterFrame passes records to the frame callback, and for plain records it
 * first refreshes the bitmap palette from that callback.
 */
package com.lanvitec.engine.api.filters;

import app.geom.rect.ArgbColor;
import app.geom.rect.BaseSettings;
import app.geom.rect.ByteOutputBuffer;
import com.lanvitec.engine.api.internal.shared.bitmaps.BitmapData;
import com.lanvitec.engine.api.internal.shared.codec.ImageLoader;
import com.lanvitec.engine.api.internal.shared.codec.Writer;
import com.lanvitec.engine.api.internal.shared.errors.UnsupportedFeatureException;
import com.lanvitec.engine.api.internal.shared.palette.Palettes;
import com.lanvitec.engine.api.internal.shared.pixels.PixelLoader;
import com.lanvitec.engine.api.internal.shared.renderers.RasterContext;
import com.lanvitec.engine.api.internal.shared.rendering.BitmapRasterContext;
import com.lanvitec.engine.api.internal.shared.system.Convert;
import app.copy.BitPacker;
import com.lanvitec.engine.api.io.Stream;
import com.lanvitec.engine.api.options.ColorOptions;
import image.encoder.settings.Node;
import com.lanvitec.engine.api.raster.FrameCallback;
import raster.emf.RasterizerBase;
import app.model.NumericBase;
import app.model.PlainRecord;

public class ChannelFilter extends RasterizerBase {
    private boolean initialized;

    private BitmapData bitmap = new BitmapData();

    /**
     * The given bitmap replaces the default one by reference, so later changes made through the
     * filter show up in the caller's BitmapData.
     */
    public static ChannelFilter wrap(BitmapData newBitmap) {
        ChannelFilter result = new ChannelFilter();
        result.bitmap = newBitmap;
        return result;
    }

    public final BitmapData getBitmap() {
        return bitmap;
    }

    @Override
    protected final void saveData(Stream output) {
        // The buffer is closed in the finally block, so it is released even when Writer.write
        // throws.
        ByteOutputBuffer v = new ByteOutputBuffer(output);
        try {
            new Writer(v).write(this);
        } finally {
            v.close();
        }
    }

    @Override
    public long getFileFormat() {
        return 32768L;
    }

    @Override
    public final RasterContext rasterize(Node node) {
        // The color depth is only known when the node carries color options.
        ColorOptions canvas = BitPacker.tryCast(node, ColorOptions.class);
        // A depth of 0 is passed on when the node carries no color options.
        int colorDepth = canvas != null ? canvas.getColorDepth() : 0;
        RasterContext context = new BitmapRasterContext(bitmap);
        PixelLoader.load(context.getBuffer(), this, getContainer(), colorDepth);
        return context;
    }

    @Override
    public BaseSettings createOptions(Object[] ps) {
        // Only the three-argument form (color, x, y) becomes ColorOptions. Any other count, or any
        // argument that fails to cast or convert, falls back to the base class with the original
        // array.
        if (ps.length != 3) {
            return super.createOptions(ps);
        }
        ArgbColor color = new ArgbColor();
        try {
            // The color is copied into a new ArgbColor, so the options hold their own instance
            // rather than the caller's object.
            BitPacker.cast(ps[0], ArgbColor.class).copyTo(color);
        } catch (RuntimeException ignored) {
            return super.createOptions(ps);
        }
        int x;
        try {
            x = Convert.toInt32(ps[1]);
        } catch (RuntimeException ignored2) {
            return super.createOptions(ps);
        }
        int y;
        try {
            y = Convert.toInt32(ps[2]);
        } catch (RuntimeException ignored3) {
            return super.createOptions(ps);
        }
        ColorOptions result = new ColorOptions();
        result.setColor(color);
        result.setX(x);
        result.setY(y);
        return result;
    }

    public final int filterFrame(NumericBase record) {
        // Plain records refresh the bitmap palette from the callback first.
        if (BitPacker.isInstance(record, PlainRecord.class)) {
            BitmapData target = bitmap;
            FrameCallback callback = getCallback();
            // The callback is prepared before the palette is extracted from it, and the extracted
            // palette replaces the bitmap's palette.
            Palettes.prepare(callback);
            target.setPalette(Palettes.extract(callback));
        }
        // The callback's return value is passed back for every record, whether or not it is a
        // plain record.
        return getCallback().process(record);
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public void cacheData() {
        // Disposal is checked on every call, including calls made after loading has finished.
        verifyNotDisposed();
        if (!initialized) {
            ImageLoader v = new ImageLoader(getContainer().getStream());
            try {
                v.load(this);
            } finally {
                v.release();
            }
            // The flag is set only after load returns, so a load that throws leaves it false and
            // the next call tries again.
            initialized = true;
        }
    }

    @Override
    public void resize(int x, int y, int z) {
        BitmapData target = bitmap;
        target.setWidth(x);
        target.setHeight(y);
    }

    @Override
    public int getBitsPerPixel() {
        throw new UnsupportedFeatureException();
    }

    @Override
    public boolean isCached() {
        // The cached state depends on the callback holding entries, not on the initialized flag
        // that cacheData sets.
        return getCallback().size() > 0;
    }
}

/*
 * Provides an abstract image that holds document metadata (producer, creator, title, subject,
 * header, length, data, bit depth, page index) and answers its size, pixel depth and rendering by
 * delegating to a raster preview. Subclasses supply getRasterImages, hasRasterPreview and
 * getPageCount. getBestPreview picks one entry from the raster list, while getWidth, getHeight,
 * getBitsPerPixel and render go through getRasterPreview. Settings handles pass through copy() on
 * both set and get, and metadata passes through copy() on set. The owner is disposed and cleared
 * when resources are released.
 */
package imaging.core;

import com.lanvitec.lib.internal.system.runtime.errors.UnsupportedFeatureException;
import com.lanvitec.lib.internal.system.runtime.types.KeywordNormalizer;
import com.lanvitec.lib.internal.system.runtime.types.Disposable;
import com.lanvitec.lib.internal.system.runtime.types.BlockCipherEngine;
import app.copy.BitPacker;
import com.lanvitec.lib.internal.collections.BlockList;
import com.lanvitec.lib.internal.io.OutputSink;
import com.lanvitec.lib.internal.exceptions.InvalidStateException;
import com.lanvitec.lib.internal.owner.ImageOwner;
import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import com.lanvitec.lib.internal.image.DisposableObject;
import app.geom.rect.HandleRef;
import app.geom.rect.IntRect;
import app.geom.rect.Resizable;

public abstract class PreviewedImage extends Resizable {
    private String producer, header, creator, subject, title;
    private long length;
    /**
     * Starts as a new engine and is replaced through setMetadata when initDefaults has to fill in
     * an empty title.
     */
    private BlockCipherEngine metadata = new BlockCipherEngine();
    private byte[] data;
    private int bitDepth;
    private HandleRef exportSettings = new HandleRef(), renderSettings = new HandleRef();
    private ImageOwner owner;
    /**
     * Boxed so that it starts as null before any index is set, and getPageIndex returns it
     * unchanged, so callers must check for null before unboxing.
     */
    private Integer pageIndex = null;
    private Integer pageLimit = null;

    protected PreviewedImage(boolean b)
    {
        super();
        // When b is false, defaults are not filled in, and a caller who wants them must call
        // initDefaults itself.
        if (b) initDefaults();
    }

    public final void setExportSettings(HandleRef value)
    {
        // copy() is called on value, so a null argument throws NullPointerException and leaves the
        // field unchanged.
        exportSettings = value.copy();
    }

    public final String getCreator()
    {
        return creator;
    }

    public final void setTitle(String value)
    {
        title = value;
    }

    public final Integer getPageIndex() {
        return pageIndex;
    }

    /**
     * Each default is applied only when KeywordNormalizer.isEmpty reports that field as empty, so
     * values set earlier are kept.
     */
    public final void initDefaults()
    {
        if (KeywordNormalizer.isEmpty(creator)) {creator = "Contoso.Graphics (c) Contoso Corp."; }
        // The title comes from a freshly created engine, which is stored through setMetadata
        // (which copies it), and the title is the string form of a further copy of the stored
        // value.
        if (KeywordNormalizer.isEmpty(title)) {this.setMetadata(BlockCipherEngine.create()); title = metadata.copy().toString(); }
        if (KeywordNormalizer.isEmpty(header)) {header = "PS-Adobe-3.0 EPSF-3.0"; }
    }

    public final void setHeader(String value)
    {
        header = value;
    }

    public final void setBitDepth(int value)
    {
        bitDepth = value;
    }

    public final void setSubject(String value)
    {
        subject = value;
    }

    /**
     * Returns null for an empty raster list. Otherwise it prefers candidates whose max size is
     * 32768 or whose depth is above one bit per pixel, and returns the widest candidate, or the
     * widest image overall if none qualify.
     */
    public final BaseImage getBestPreview()
    {
        //get raster images list
        BlockList<BaseImage> raster = getRasterImages();
        if (raster.size() == 0) { return null; }
        int maxWidth = 0;
        BlockList<BaseImage> possibleImages = new BlockList<BaseImage>();

        //collect images whose max size is 32768 or which have more than 1 bit per pixel
        BlockList.Enumerator<BaseImage> rasterEnumerator = raster.getEnumerator();
        try
        {
            while (rasterEnumerator.hasNext())
            {
                BaseImage image = rasterEnumerator.next();
                // Before the first candidate, maxWidth tracks the widest image seen so far. It is
                // reset to zero when the first candidate arrives, so earlier non-candidates stop
                // counting. For example, widths 100 (1 bpp), 50 (24 bpp) and 80 (8 bpp) give
                // maxWidth 100, then 0 and 50, then 80.
                if (image.getMaxSize() == 32768L || image.getBitsPerPixel() > 1)
                {
                    if (possibleImages.size() == 0)
                    {
                        maxWidth = 0;
                    }
                    possibleImages.add(image);
                    if (maxWidth < image.getWidth())
                    {
                        maxWidth = image.getWidth();
                    }
                }
                else if (possibleImages.size() == 0 && maxWidth < image.getWidth())
                {
                    maxWidth = image.getWidth();
                }
            }
        }
        finally
        {
            // Disposal happens even if iteration throws, but only when BitPacker.isInstanceOf
            // reports the enumerator as Disposable.
            if (BitPacker.isInstanceOf(rasterEnumerator, Disposable.class)) { rasterEnumerator.dispose(); }
        }

        //maybe it was find only 1 image
        if (possibleImages.size() == 1)
        {
            // A single candidate is returned without comparing widths.
            return possibleImages.get(0);
        }

        //choose from possibles images
        BlockList<BaseImage> target = possibleImages.size() > 1 ? possibleImages : raster;

        //Find image with maximum width
        BlockList.Enumerator<BaseImage> targetEnumerator = target.getEnumerator();
        try
        {
            while (targetEnumerator.hasNext())
            {
                BaseImage image = targetEnumerator.next();
                // The first image whose width equals maxWidth wins, so a tie goes to the earliest
                // image in list order.
                if (image.getWidth() == maxWidth) { return image; }
            }
        }
        finally
        {
            if (BitPacker.isInstanceOf(targetEnumerator, Disposable.class)) { targetEnumerator.dispose(); }
        }

        //bad choice
        return null;
    }

    @Override
    public void exportToEps(OutputSink stream)
    {
        // Callers get UnsupportedFeatureException here unless a subclass overrides this method.
        throw new UnsupportedFeatureException("Contoso.Graphics doesn't support export to EPS for now");
    }

    @Override
    public long getMaxSize()
    {
        return 262144L;
    }

    public final String getProducer()
    {
        return producer;
    }

    public final long getLength()
    {
        return length;
    }

    @Override
    protected void releaseResources()
    {
        DisposableObject disposable = owner;
        if (disposable != null) {
            disposable.dispose();
            // The field is cleared after disposal so that a second release does not dispose the
            // owner again. The superclass is released last.
            owner = null;
        }
        super.releaseResources();
    }

    /**
     * The result is used directly by getBestPreview and applyOptions, which call size or
     * getEnumerator on it, so a null return would throw there.
     */
    public abstract BlockList<BaseImage> getRasterImages();

    public final byte[] getData()
    {
        return this.data;
    }

    @Override
    public int getHeight()
    {
        // hasRasterPreview is checked first so that a missing preview surfaces as
        // UnsupportedFeatureException. The preview is then fetched with null settings.
        if (!this.hasRasterPreview()) { throw new UnsupportedFeatureException("Currently only raster preview is supported, which is absent in the current image"); }

        return getRasterPreview(null).getHeight();
    }

    @Override
    public int getWidth()
    {
        if (!this.hasRasterPreview()) { throw new UnsupportedFeatureException("Currently only raster preview is supported, which is absent in the current image"); }

        return getRasterPreview(null).getWidth();
    }

    public final void setProducer(String value)
    {
        producer = value;
    }

    public final void setLength(long value)
    {
        length = value;
    }

    public final void setData(byte[] value)
    {
        data = value;
    }

    public final String getSubject()
    {
        return subject;
    }

    public final ImageOwner getOwner()
    {
        return owner;
    }

    @Override
    public void render(OutputSink stream, BaseSettings settings, IntRect bounds)
    {
        BaseImage img = getRasterPreview(settings);
        // Unlike the size getters, this method tests the returned preview itself instead of
        // calling hasRasterPreview, and it throws InvalidStateException when the preview is null.
        if (img == null) { throw new InvalidStateException("Currently only raster preview is supported, which is absent in the current image"); }

        img.render(stream, settings, bounds);
    }

    public final String getHeader()
    {
        return header;
    }

    // Checks that image has raster preview
    public abstract boolean hasRasterPreview();

    public final void setCreator(String value)
    {
        creator = value;
    }

    public final void setOwner(ImageOwner value)
    {
        owner = value;
    }

    @Override
    public void applyOptions(Object o)
    {
        // The options are applied to this image first and then passed to the applyOptions of each
        // raster image in list order.
        super.applyOptions(o);

        BlockList<BaseImage> rasterImages = getRasterImages();
        BlockList.Enumerator<BaseImage> rasterEnumerator = rasterImages.getEnumerator();
        try
        {
            while (rasterEnumerator.hasNext())
            {
                rasterEnumerator.next().applyOptions(o);
            }
        }
        finally
        {
            if (BitPacker.isInstanceOf(rasterEnumerator, Disposable.class)) { rasterEnumerator.dispose(); }
        }
    }

    public abstract int getPageCount();

    @Override
    public int getBitsPerPixel()
    {
        if (!this.hasRasterPreview()) {
            throw new UnsupportedFeatureException("Currently only raster preview is supported, which is absent in the current image");
        }

        // Uses the same guard and null-settings preview lookup as getWidth and getHeight.
        return getRasterPreview(null).getBitsPerPixel();
    }

    public final void setMetadata(BlockCipherEngine value)
    {
        metadata = value.copy();
    }

    public final HandleRef getRenderSettings()
    {
        // Returns copy() of the stored handle, not the field itself.
        return renderSettings.copy();
    }

    public final void setRenderSettings(HandleRef value)
    {
        renderSettings = value.copy();
    }

    public final String getTitle()
    {
        return title;
    }

    public final int getBitDepth()
    {
        return bitDepth;
    }

    public final void setPageIndex(Integer value)
    {
        pageIndex = value;
    }

    public final HandleRef getExportSettings()
    {
        return exportSettings.copy();
    }
}

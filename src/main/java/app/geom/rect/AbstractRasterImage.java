/*
 * Implements a raster image whose pixel reads go through a pluggable renderer and whose pixel
 * writes go through a swappable processor. Reads such as getPixels, drawRegion and encodeRegion go
 * to the renderer in renderHolder. If no renderer is set, a RendererAdapter wrapping this image is
 * installed; it uses RegionProcessor with IntRegionTask or ByteRegionTask to hand out
 * default-filled buffers. Writes go from fillPixels to readPixels to processor.write, which ends
 * in the subclass's writePixels. initialize picks the processor, setSourceObject may replace it,
 * and dispose releases the processor and clears the renderer.
 */
package app.geom.rect;

import app.imaging.sdk.core.errors.ImageSizeException;
import app.render.bridge.PacketDecoder;
import app.render.bridge.SharedRenderer;
import app.imaging.sdk.core.internal.shared.common.BlockCipherEngine;
import app.imaging.sdk.core.internal.shared.common.Environment;
import app.imaging.sdk.core.internal.shared.common.KeywordNormalizer;
import app.imaging.sdk.core.internal.shared.exceptions.AllocationError;
import app.imaging.sdk.core.internal.shared.exceptions.AllocationException;
import app.imaging.sdk.core.internal.shared.exceptions.InvalidValueException;
import app.imaging.sdk.core.internal.shared.exceptions.NullArgumentException;
import app.imaging.sdk.core.internal.shared.exceptions.ReadOnlyException;
import app.imaging.sdk.core.internal.shared.exceptions.UnsupportedFeatureException;
import app.copy.BitPacker;
import app.imaging.sdk.core.internal.shared.logging.Logger;
import app.imaging.sdk.core.internal.shared.memory.DataNode;
import app.imaging.sdk.core.internal.shared.memory.TypeSizes;
import imaging.buffer.FeatureGate;
import imaging.buffer.PixelCollector;
import imaging.buffer.PixelProcessor;
import imaging.buffer.PixelSource;
import app.imaging.sdk.core.internal.shared.rendering.RegionProcessor;
import imaging.buffer.RegionTask;
import imaging.buffer.Renderer;
import imaging.buffer.RendererDecorator;
import imaging.buffer.RendererHolder;
import imaging.buffer.RendererRegistry;
import imaging.buffer.ReleaseHelper;
import app.imaging.sdk.core.internal.shared.rendering.TransformSupport;
import imaging.buffer.WrappedPixelSink;
import app.imaging.sdk.core.internal.shared.snapshot.PixelBufferSnapshot;
import app.imaging.sdk.core.metadata.Config;
import app.imaging.sdk.core.metadata.MetadataContext;
import app.imaging.sdk.core.metadata.MetadataEntry;
import app.imaging.sdk.core.metadata.MetadataNode;
import app.imaging.sdk.core.metadata.TagValue;
import app.imaging.sdk.core.palette.PaletteData;
import app.imaging.sdk.core.records.MetadataRecord;

public abstract class AbstractRasterImage extends BaseImage implements PixelSource, PixelHandler {
    /**
     * Fallback bit depth, returned by getDepth only when the image has no color model.
     */
    private int depth;
    protected Config imageData;
    /**
     * When true, getPixels and drawRegion wrap the destination in a WrappedPixelSink before
     * rendering.
     */
    private boolean transformEnabled = false;
    /**
     * Gates updateMetadata; while false, that method returns at once.
     */
    private boolean metadataEnabled = false;
    /**
     * Created in initialize and empty at first; getRenderer fills it on first use.
     */
    private RendererHolder renderHolder;
    private PaletteData palette;
    private PaletteData transparentPalette;
    /**
     * Write strategy used by readPixels; it is released through SharedRenderer before being
     * replaced and on dispose.
     */
    private PixelProcessor processor;
    private boolean enabled = true;

    protected AbstractRasterImage() {
            // Both constructors call initialize, so renderHolder and processor exist before any
            // other method runs.
            this.initialize();
    }

    protected AbstractRasterImage(final ColorModel cm) {
            super(cm);
            this.initialize();
    }

    private Renderer getRenderer() {
            // Falls back to the image itself when no renderer is set
            if (this.renderHolder.get() == null) setRenderer(new RendererAdapter(this));
            return this.renderHolder.get();
    }

    protected final void setRequiredRenderer(final PixelHandler renderer) {
            // Unlike setCustomRenderer, this entry point rejects null before storing the renderer.
            if (renderer == null) throw new NullArgumentException("value");
            setRenderer(renderer);
    }

    @Override
    public void setSourceObject(final Object source) {
            Object mirror = source;
            // A CanvasTarget is unwrapped so that the base class stores its inner source instead.
            if (BitPacker.isInstance(mirror, CanvasTarget.class)) mirror = ((CanvasTarget) mirror).getSource();
            super.setSourceObject(mirror);
            // Switch the pixel processor by the kind of the source
            final int hintType = mirror != null ? PacketDecoder.readIntValue(mirror) : 0;
            if (hintType == 2) {
                    SharedRenderer.release(this.processor);
                    this.processor = new DirectProcessor();
            } else if (hintType == 1) {
                    SharedRenderer.release(this.processor);
                    this.processor = new TransformProcessor();
                    SharedRenderer.attach(this.processor, this);
            }
    }


    @Override
    public boolean isAvailable() {
            // Availability is delegated to the renderer, which may be the always-available
            // adapter.
            this.verifyNotDisposed();
            return getRenderer().isAvailable();
    }

    @Override
    protected boolean supportsLevel(final int level) {
            // Level 3 is reported as supported whatever the base class says; other levels defer to
            // it.
            if (level == 3) return true;
            return super.supportsLevel(level);
    }

    /**
    Gets the pixels of the rectangle.
    @return the read pixels
    */
    public int[] getPixels(final IntRect area) {
            this.verifyNotDisposed();
            // The size check runs before the collector allocates its array, so an oversized
            // rectangle fails with ImageSizeException.
            checkRectangleSize(area);
            final PixelCollector ac = new PixelCollector(area);
            this.renderRegion(area, this.isTransformEnabled() ? new WrappedPixelSink(ac) : ac);
            return ac.getPixels();
    }

    private void renderRegion(final IntRect area, final PixelBuffer buffer) {
            this.verifyNotDisposed();
            // The requested area is clipped by BaseImage.clipToBounds against the image width and
            // height, so the renderer only receives that intersection.
            final IntRect intersect = BaseImage.clipToBounds(area, getWidth(), getHeight());
            final Renderer renderer = this.getRenderer();
            renderer.drawRegion(intersect, buffer);
    }

    /**
     * Gives the same result as getColorModel, including null when there is no model.
     */
    public ColorModel findColorModel() { return getColorModel() != null ? getColorModel() : null; }

    public boolean trySetColorModel(final ColorModel cm) {
            // Succeeds only when a model already exists, so this cannot set the first color model;
            // with none it returns false and changes nothing.
            final boolean isSuccess = this.getColorModel() != null;
            if (isSuccess) this.setColorModel(cm);

            return isSuccess;
    }

    private static void checkRectangleSize(final IntRect area) {
            // The product is computed in long to avoid int overflow. For example, 50000 x 50000 =
            // 2,500,000,000 exceeds 2147483647 and throws, while 46340 x 46340 = 2,147,395,600
            // passes.
            if (area.getWidth() * (long) area.getHeight() > 0x7FFFFFFF)
                    throw new ImageSizeException("Too large rectangle! So large array does not support by Java!");
    }

    /**
    Creates the raw data settings for the whole image.
    @return the raw data settings
    */
    @Override
    public DrawTarget createDataSettings() {
            // The renderer supplies format and line size; palette, depth and transparent palette
            // are then overwritten with this image's values.
            final DrawTarget settings = this.getRenderer().createDataSettings();
            settings.setPalette(this.getPalette());
            settings.setDepth(this.getDepth());
            settings.setTransparentPalette(this.getTransparentPalette());
            return settings;
    }

    public ArgbColor getDefaults() { return ArgbColor.getDefault(); }

    public PixelFormat getDefaultInfo() { return PixelFormat.getDefaultFormat(); }

    public boolean isDirectAccess() { return false; }

    /**
     * Sets the renderer holder and the initial processor. A TransformProcessor is chosen and
     * attached when TransformSupport requires it; otherwise a DirectProcessor is used.
     */
    private void initialize() {
            this.renderHolder = new RendererHolder(this);
            this.enabled = true;
            if (TransformSupport.isRequired(this)) {
                    this.processor = new TransformProcessor();
                    SharedRenderer.attach(this.processor, this);
            } else this.processor = new DirectProcessor();
    }

    /**
     * ReleaseHelper.assign replaces the held renderer; dispose also passes null through it to
     * clear the holder.
     */
    private void setRenderer(final PixelHandler renderer) { ReleaseHelper.assign(this.renderHolder, renderer); }

    /**
    Creates default pixel values.
    @param area the rectangle
    @return the pixel array with default values 
    */
    public int[] createDefaultPixels(final IntRect area) {
            // Starts from the global default ARGB, replaced by the color model's entry 0 when a
            // model is present.
            int argb = ArgbColor.getDefault().getArgb();
            final ColorModel cm = getColorModel();

            if (cm != null) argb = getColorModel().getArgb(0);
            final int[] pixels;
            try {
                    // The size is multiplied in long and then cast. An OutOfMemoryError here is
                    // rethrown as AllocationException.
                    pixels = new int[(int) (area.getWidth() * (long) area.getHeight())];
            } catch (final OutOfMemoryError ex) {
                    throw new AllocationException();
            }

            for (int i = 0, pixelsLength = pixels.length; i < pixelsLength; i++) pixels[i] = argb;

            return pixels;
    }

    public boolean isEnabled() { return this.enabled; }

    public void setEnabled(final boolean enabled) { this.enabled = enabled; }

    protected void updateMetadata() {
            // Disabled metadata makes this method a no-op.
            if (!this.metadataEnabled) return;

            try {
                    // getDataBuffer and setDataBuffer throw UnsupportedFeatureException in this
                    // class, so this method needs subclass overrides to get past this line.
                    Config imageData = this.getDataBuffer();

                    // With no existing buffer, a new Config is built from the current environment
                    // string, a true tag value and an empty context.
                    if (imageData == null) {
                            final MetadataEntry parameters = new MetadataEntry(Environment.current().toString());
                            final TagValue options = new TagValue(true);
                            final MetadataContext context = new MetadataContext();
                            imageData = new Config(parameters, options, context);
                    }

                    MetadataRecord iptcData = null;
                    // Reuses the first node that casts to MetadataRecord; a new record is appended
                    // only when none is found.
                    for (final MetadataNode node : imageData.getNodes()) {
                            iptcData = BitPacker.tryCast(node, MetadataRecord.class);
                            if (iptcData != null) break;
                    }

                    if (iptcData == null) {
                            iptcData = new MetadataRecord();
                            imageData.addNode(iptcData);
                    }

                    // The record gets a freshly generated value, then the whole Config is stored
                    // back through setDataBuffer.
                    iptcData.setValue(BlockCipherEngine.generate());
                    this.setDataBuffer(imageData);
            } catch (final RuntimeException e) {
                    Logger.warn(KeywordNormalizer.concat("Exception on RasterImage.UpdateMetadata: ", e.toString()));
            }
    }

    public boolean isTransformEnabled() { return transformEnabled; }

    public int getDepth() { return getColorModel() != null ? getBitsPerPixel() : depth; }

    public boolean isMetadataEnabled() { return metadataEnabled; }

    /**
     * With a color model, a new PaletteData is built from it on each call; the palette field is
     * used only without a model.
     */
    public PaletteData getPalette() { return getColorModel() != null ? new PaletteData(getColorModel()) : palette; }

    /**
     * Only a non-opaque color model makes this equal to getPalette. An opaque model, or no model
     * at all, returns the transparentPalette field.
     */
    public PaletteData getTransparentPalette() { return getColorModel() != null && !getColorModel().isOpaque() ? getPalette() : transparentPalette; }


    /**
     * Both accessors throw unconditionally here; subclasses that hold metadata must override them.
     */
    public Config getDataBuffer() { throw new UnsupportedFeatureException(); }

    public void setDataBuffer(final Config value) { throw new UnsupportedFeatureException(); }

    @Override
    /**
    Saves the pixels of the array into the rectangle.
    */
    public void fillPixels(final IntRect area, final int[] pixels) { this.readPixels(area, pixels); }

    @Override
    public final void drawRegion(final IntRect area, final PixelBuffer buffer) {
            this.verifyNotDisposed();
            // Uses the same optional WrappedPixelSink wrapping as getPixels, then clips and
            // renders.
            this.renderRegion(area, this.isTransformEnabled() ? new WrappedPixelSink(buffer) : buffer);
    }

    public void fillRegion(final IntRect area, final PixelBuffer buffer) {
            // Used by RendererAdapter.drawRegion. RegionProcessor splits the area and
            // IntRegionTask fills each part with default pixels.
            RegionProcessor.process(area, new IntRegionTask(this, buffer), this);
    }

    public void decodeRegion(final IntRect area, final ScanlineHandler sink, final DrawTarget settings) {
            // Used by RendererAdapter.encodeRegion; each sub-region is given to the sink as a
            // zero-filled byte buffer sized by the settings.
            RegionProcessor.process(area, new ByteRegionTask(this, sink, settings), this);
    }

    @Override
    public void encodeRegion(final IntRect area, final DrawTarget destSettings, final ScanlineHandler destData) {
            this.verifyNotDisposed();
            // Zero or negative width or height is rejected before the overflow check and before
            // the renderer is called.
            if (area.getWidth() <= 0 || area.getHeight() <= 0) throw new InvalidValueException(
                            "The rectangle is empty or width and height is negative. Cannot proceed.");
            checkRectangleSize(area);
            this.getRenderer().encodeRegion(area, destSettings, destData);
    }

    public void encodeIntersection(final IntRect area, final IntRect row, final DrawTarget dataProvider, final ScanlineHandler dataReceiver) {
            this.verifyNotDisposed();
            // Only the overlap of area and row is encoded; an empty overlap is rejected. The
            // overflow check is applied to the full area.
            final IntRect intersect = IntRect.intersect(area, row);
            if (intersect.getWidth() <= 0 || intersect.getHeight() <= 0) throw new InvalidValueException(
                            "The rectangle has no common processing area. Cannot proceed.");
            checkRectangleSize(area);
            this.getRenderer().encodeRegion(intersect, dataProvider, dataReceiver);
    }

    @Override
    protected void dispose() {
            // Steps run in order: unregister from the registry, release the processor, clear any
            // renderer, then let the base class dispose.
            RendererRegistry.unregister(this);
            SharedRenderer.release(this.processor);
            if (this.renderHolder.get() != null) ReleaseHelper.assign(this.renderHolder, null);

            super.dispose();
    }

    private void readPixels(final IntRect area, final int[] pixels) {
            // Writes are serialized on syncRoot. endAccess runs in finally, so the access begun
            // with the supportsLevel(5) flag is always closed, even when the write or the disposal
            // check throws.
            synchronized (syncRoot) {
                    final boolean isDirectAccess = this.supportsLevel(5);
                    try {
                            this.beginAccess(isDirectAccess);
                            this.verifyNotDisposed();
                            // The image is marked modified before the processor runs, so a failing
                            // write still leaves it flagged.
                            this.setModified(true);
                            this.processor.write(this, area, pixels);
                    } finally {
                            this.endAccess(isDirectAccess);
                    }
            }
    }

    public boolean isMultiBand() { return false; }

    public void setCustomRenderer(final PixelHandler customRenderer) {
            // A RendererDecorator is given this image to decorate, and its result is stored; any
            // other handler is stored as is.
            this.setRenderer(BitPacker.isInstance(customRenderer, RendererDecorator.class) ?
                            BitPacker.tryCast(customRenderer, RendererDecorator.class).decorate(this) : customRenderer);
    }

    protected final PixelHandler currentHandler() { return getRenderer().getHandler(); }

    @Override
    public void setPixelValue(final int x, final int y, final int pixel) {
            // Single-pixel writes are not supported at this level.
            throw new UnsupportedFeatureException();
    }

    public byte[] createRawBuffer(final IntRect area, final DrawTarget settings) {
            if (settings == null) throw new NullArgumentException("rawDataSettings");
            final byte[] bytes;
            int rowStride;
            // A full-width row uses the settings' line size. A partial row counts the bytes
            // spanned by its bits: with x=3, right=10 and 4 bits per pixel, startByte = 12/8 = 1,
            // len = (40+7)/8 = 5, so the stride is 4.
            if (area.getX() == 0 && area.getRight() == this.getWidth()) rowStride = settings.getLineSize();
            else {
                    final int bitsPerPixel = settings.getPixelFormat().getBitsPerPixel();
                    final int startByte = area.getX() * bitsPerPixel / 8; // truncate offset for bytes
                    final int len = (area.getRight() * bitsPerPixel + 7) / 8;
                    rowStride = len - startByte; // take real stride width w/o trunc
            }

            try {
                    // The stride times height is computed in long, and the array starts
                    // zero-filled.
                    bytes = new byte[(int) (rowStride * (long) area.getHeight())];
            } catch (final OutOfMemoryError ex) {
                    throw new AllocationException();
            }

            return bytes;
    }

   

    /**
     * Final write step, reached only through the processors' write methods.
     */
    protected abstract void writePixels(IntRect area, int[] argb);

    /**
     * Writes only when FeatureGate is enabled; otherwise its write leaves the image unchanged.
     */
    static final class TransformProcessor extends PixelProcessor {
            @Override
            public final void write(final AbstractRasterImage image, final IntRect area, final int[] argb) {
                    if (FeatureGate.isEnabled()) {
                            // The snapshot is taken before the shared renderer draws, so
                            // drawPixels receives the prior contents; writePixels runs last.
                            final PixelBufferSnapshot old = RendererRegistry.snapshot(image, area, argb);
                            SharedRenderer.get(this).drawPixels(image, area, argb, image.getColorModel(), old);
                            image.writePixels(area, argb);
                    }
            }
    }

    /**
     * Passes writes straight to writePixels with no snapshot or gating.
     */
    static final class DirectProcessor extends PixelProcessor {
            @Override
            public final void write(final AbstractRasterImage image, final IntRect area, final int[] argb) {
                    image.writePixels(area, argb);
            }
    }

    /**
     * Default renderer installed by getRenderer. It always reports available and routes back into
     * this image's fillRegion and decodeRegion.
     */
    static final class RendererAdapter implements PixelHandler {
            private final AbstractRasterImage owner;

            public RendererAdapter(final AbstractRasterImage image) {
                    this.owner = image;
            }

            @Override
            public boolean isAvailable() { return true; }

            @Override
            public void drawRegion(final IntRect area, final PixelBuffer pixels) { this.owner.fillRegion(area, pixels); }

            @Override
            public DrawTarget createDataSettings() {
                    final DrawTarget settings = new DrawTarget();
                    settings.setPixelFormat(PixelFormat.getArgb32());
                    // ARGB32 uses 4 bytes per pixel, so the line size is width shifted left by 2;
                    // a width of 100 gives 400.
                    settings.setLineSize(this.owner.getWidth() << 2);
                    return settings;
            }

            @Override
            public void encodeRegion(final IntRect area, final DrawTarget destSettings,
                            final ScanlineHandler destData) {
                    // The arguments are reordered to match decodeRegion's signature.
                    this.owner.decodeRegion(area, destData, destSettings);
            }
    }

    /**
     * Region task that sizes and hands out raw byte buffers according to the given DrawTarget.
     */
    static final class ByteRegionTask implements RegionTask {
            private final DrawTarget settings;
            private final ScanlineHandler imageSink;
            private final AbstractRasterImage owner;

            ByteRegionTask(final AbstractRasterImage image, final ScanlineHandler imageSink, final DrawTarget settings) {
                    this.owner = image;
                    this.imageSink = imageSink;
                    this.settings = settings;
            }

            @Override
            public void visit(final DataNode visitor) { throw new ReadOnlyException(); }

            @Override
            public long estimateBytes(final IntRect region) {
                    // The estimate is the row byte count times the height, using the same stride
                    // rule as createRawBuffer.
                    long rowLength = this.bytesPerRow(region);
                    return rowLength * region.getHeight();
            }

            @Override
            public DataNode getNode() { return this.owner.getDataNode(); }

            @Override
            public long getElementSize() { return TypeSizes.sizeOf(Byte.class, 4); }

            @Override
            public long bytesPerRow(final IntRect region) {
                    final long bytesPerRow;
                    // This mirrors createRawBuffer's stride formula, so the estimate matches the
                    // buffer transferRegion allocates.
                    if (region.getX() == 0 && region.getRight() == this.owner.getWidth()) bytesPerRow = this.settings.getLineSize();
                    else {
                            final int bitCount = this.settings.getPixelFormat().getBitsPerPixel();
                            final int startByte = region.getX() * bitCount / 8; // truncate offset for bytes
                            final int len = (region.getRight() * bitCount + 7) / 8;
                            bytesPerRow = len - startByte; // take real stride width
                                                            // w/o trunc
                    }
                    return bytesPerRow;
            }

            @Override
            public void transferRegion(final IntRect region) {
                    // The sink receives a zero-filled buffer together with the region's top-left
                    // and its right/bottom corner point.
                    final byte[] pixels = this.owner.createRawBuffer(region, this.settings);
                    this.imageSink.process(region, pixels, region.getLocation(), new IntPoint(region.getRight(), region.getBottom()));
            }
    }

    /**
     * Region task that hands out int ARGB buffers filled with the image's default color.
     */
    static final class IntRegionTask implements RegionTask {
            private final PixelBuffer consumer;
            private final AbstractRasterImage owner;

            IntRegionTask(final AbstractRasterImage image, final PixelBuffer consumer) {
                    this.owner = image;
                    this.consumer = consumer;
            }

            @Override
            public void visit(final DataNode visitor) { throw new ReadOnlyException(); }

            @Override
            public long estimateBytes(final IntRect region) {
                    long rowLength = this.bytesPerRow(region);
                    return rowLength * region.getHeight();
            }

            /**
             * Bytes per row is the element size times the region width.
             */
            @Override
            public long bytesPerRow(final IntRect region) { return this.getElementSize() * region.getWidth(); }

            @Override
            public DataNode getNode() { return this.owner.getDataNode(); }

            @Override
            public long getElementSize() { return TypeSizes.sizeOf(Integer.class, 1); }

            @Override
            public void transferRegion(final IntRect region) {
                    // Each sub-region gets a fresh default-filled array, so no pixel data is
                    // shared between calls.
                    final int[] pixels = this.owner.createDefaultPixels(region);
                    this.consumer.process(region, pixels, region.getLocation(), new IntPoint(region.getRight(), region.getBottom()));
            }
    }

   
}

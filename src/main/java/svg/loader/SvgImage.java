package svg.loader;

import com.lanvitec.lib.core.errors.ImageLoadException;
import app.geom.rect.AbstractRasterImage;
import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.geom.rect.Keyframe;
import app.imaging.lib.core.documents.SvgImageData;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.PixelHandler;
import com.lanvitec.lib.core.image.SizeConversion;
import com.lanvitec.lib.core.internal.runtime.TextEngine;
import com.lanvitec.lib.core.internal.runtime.conversion.VectorToSvgConverter;
import com.lanvitec.lib.core.internal.runtime.diagnostics.Disposable;
import com.lanvitec.lib.core.internal.runtime.diagnostics.KeywordNormalizer;
import com.lanvitec.lib.core.internal.runtime.dom.SvgDocument;
import com.lanvitec.lib.core.internal.runtime.dom.SvgGroup;
import com.lanvitec.lib.core.internal.runtime.drawing.TransformMatrix;
import com.lanvitec.lib.core.internal.runtime.elements.TransformableElement;
import com.lanvitec.lib.core.internal.runtime.exceptions.InvalidValueException;
import com.lanvitec.lib.core.internal.runtime.exceptions.NullArgumentException;
import com.lanvitec.lib.core.internal.runtime.exceptions.UnsupportedFeatureException;
import com.lanvitec.lib.core.internal.runtime.geometry.TextLine;
import com.lanvitec.lib.core.internal.runtime.lang.TypeCast;
import com.lanvitec.lib.core.internal.runtime.loading.SvgContentLoader;
import com.lanvitec.lib.core.internal.runtime.markup.SvgParser;
import com.lanvitec.lib.core.internal.runtime.markup.SvgSerializer;
import com.lanvitec.lib.core.internal.runtime.model.SvgMarkupDocument;
import com.lanvitec.lib.core.internal.runtime.rendering.SvgStreamRenderer;
import com.lanvitec.lib.core.internal.runtime.streams.SharedStream;
import com.lanvitec.lib.core.internal.runtime.streams.StreamWrapper;
import com.lanvitec.lib.core.internal.runtime.units.UnitConverter;
import imaging.buffer.BlockWriter;
import com.lanvitec.lib.core.io.ByteArrayInput;
import com.lanvitec.lib.core.io.FileStream;
import com.lanvitec.lib.core.io.Stream;
import com.lanvitec.lib.core.io.StreamReader;
import image.encoder.settings.Canvas;
import image.encoder.settings.EncoderContext;
import image.encoder.settings.ListenerSettings;
import com.lanvitec.lib.core.settings.ExportSettings;
import image.encoder.settings.SettingsNode;
import com.lanvitec.lib.core.settings.SvgRasterizationOptions;

/**
 * Svg vector image representation.
 */
public final class SvgImage extends BaseImage implements SvgImageData {
    /**
     * Actual svg data loading and parsing context.
     */
    private SvgContentLoader dataContext;

    /**
     * Flag specifying whether image data has already been loaded.
     */
    private boolean rendered = false;

    /**
     * Width in pixels.
     */
    private int width;
    /**
     * Height in pixels.
     */
    private int height;

    /**
     * Initializes Svg image.
     *
     * @param width Width of image.
     * @param height Height of image.
     * @param data Data loader of the image.
     */
    private SvgImage(int width, int height, PixelHandler data) {
        // Fails in initialize unless data is an SvgContentLoader.
        initialize(data, width, height);
    }

    public SvgImage(EncoderContext context, int width, int height) {
        // Only the size is set here; dataContext stays null, so getSvgDocument returns null.
        this.width = width;
        this.height = height;
    }

    /**
     * Initializes Svg image based on stream data.
     *
     * @param stream Input stream.
     */
    private SvgImage(Stream stream, SvgDataLoader loader) {
        if (stream == null) {
            throw new NullArgumentException("stream");
        }
        ByteOutputBuffer stmBuffer = new ByteOutputBuffer(stream);
        SvgContentLoader dataLoader;
        try {
            // Parsed markup is tried first; if parsing yields null, the loader reads the raw
            // buffered stream instead.
            SvgMarkupDocument svgDoc = readSvgDocument(stmBuffer);
            if (svgDoc != null) {
                dataLoader = new SvgContentLoader(svgDoc, loader != null ? DefaultSvgDataLoader.wrapLoader(loader) : null);
            } else {
                dataLoader = new SvgContentLoader(stmBuffer.getStream(), loader != null ? DefaultSvgDataLoader.wrapLoader(loader) : null);
            }
        } finally {
            // The buffer is released only for a stream that is not a SharedStream, and even when
            // loading throws.
            if (!(stream instanceof SharedStream)) {
                BlockWriter.release(stmBuffer);
            }
        }
        // Image size comes from the loader, not from the caller.
        initialize(dataLoader, dataLoader.getWidth(), dataLoader.getHeight());
    }


    /**
     * Renders Svg document to raw data stream.
     *
     * @param stream Output stream for render.
     * @param vector Vector image source
     * @param context Encoder context
     */
    public static void render(Stream stream, AbstractRasterImage vector,
                              EncoderContext context) {
        // Options of any other type give null here and are rejected below.
        Canvas options = TypeCast.asType(
                        context.getRasterizationOptions(), SvgRasterizationOptions.class);
        if (options == null) {
            throw new InvalidValueException(
                    "VectorRasterizationOptions is not SvgRasterizationOptions");
        }
        // Zero or negative page width or height is rejected before any conversion.
        if ((options.getPageWidth() <= 0) || (options.getPageHeight() <= 0)) {
            throw new InvalidValueException("Page size incorrect.");
        }
        String output = SvgSerializer.serialize(
                new VectorToSvgConverter(vector, 1).convert(options), false,
                context.getOutputMode(), context.getOutputHandler());
        // The serialized markup is encoded with the default encoder and written whole from offset
        // 0.
        byte[] buffer = TextEngine.ByteEncoderFactory.getDefault()
                .getBytes(output);
        stream.write(buffer, 0, buffer.length);
    }


    /**
     * Parses Svg document
     *
     * @param streamBuffer buffered input stream.
     * @return Parsed document or null if it can't be parsed.
     */
    public static SvgMarkupDocument readSvgDocument(
            ByteOutputBuffer streamBuffer) {
        // The buffer is fully loaded and rewound to 0 so the whole document is copied, whatever
        // was read before.
        streamBuffer.ensureLoaded();
        streamBuffer.getStream().setPosition(0);
        int length = (int) streamBuffer.getStream().getLength();
        byte[] data = new byte[length];
        streamBuffer.getStream().read(data, 0, length);

        Stream stream = new ByteArrayInput(data);
        try {
            StreamReader reader =
                    new StreamReader(stream, TextEngine.ByteEncoderFactory.getDefault());
            try {
                String svg = reader.readToEnd();
                SvgMarkupDocument svgDoc;
                try {
                    svgDoc = SvgParser.parse(svg);
                } catch (RuntimeException exc) {
                    return null;
                }
                // The name comes from the buffered stream, not from the in-memory copy.
                svgDoc.sourceName =
                        extractRootElementName(streamBuffer.getStream());
                return svgDoc;
            } finally {
                // The reader closes before the byte stream is disposed, on the null return path
                // too.
                reader.close();
            }
        } finally {
            stream.dispose();
        }
    }

    /**
     * Unwraps nested streams until a named one is found.
     */
    private static String extractRootElementName(Stream stream) {
        // Peels StreamWrapper layers until a FileStream supplies a name; a stream that is neither
        // ends the search with KeywordNormalizer.EMPTY.
        while (true) {
            FileStream tag = TypeCast.asType(stream,
                    FileStream.class);
            if (tag != null) {
                return tag.getName();
            } else {
                StreamWrapper nestedStream = TypeCast.asType(stream,
                                StreamWrapper.class);
                if (nestedStream != null) {
                    stream = nestedStream.getInnerStream();
                } else {
                    return KeywordNormalizer.EMPTY;
                }
            }
        }
    }

    /**
     * Creates Svg image.
     *
     * @param width Width of parent image.
     * @param height Height of parent image.
     * @param data Source data.
     * @return {@link SvgImage} instance.
     */
    public static SvgImage create(int width, int height,
                                  PixelHandler data) {
        return new SvgImage(width, height, data);
    }

    /**
     * Initializes Svg image object.
     *
     * @param data Data loader of the image.
     * @param width Width of parent image.
     * @param height Height of parent image.
     */
    private void initialize(PixelHandler data, int width, int height) {
        this.width = width;
        this.height = height;

        new EncoderContext();
        // Width and height are already set when a non-SvgContentLoader is rejected.
        dataContext = TypeCast.asType(
                data, SvgContentLoader.class);
        if (dataContext == null) {
            throw new ImageLoadException(
                    "Can't initialize SVG image with data loader other than SvgDataLoader");
        }
    }

    /**
     * Renders Svg document
     *
     * @param stream stream
     * @param image Vector image to render
     * @param context Encoder context
     */
    public static void renderTo(Stream stream, SvgImage image,
                                EncoderContext context) {
        SvgSerializer.ensureInitialized();

        SvgStreamRenderer imageEncoder = new SvgStreamRenderer(stream,
                context.getOutputMode());
        imageEncoder.render(image.getSvgDocument(),
                context.getOutputHandler(), image, context.getRasterizationOptions());
    }

    public static SvgImage fromStream(Stream stream) {
        return new SvgImage(stream, null);
    }

    public static SvgImage fromStream(Stream stream, ListenerSettings settings) {
        return new SvgImage(stream, settings.getLoader());
    }

    /**
     * Draws image to stream.
     *
     * @param stream stream for rendering
     */
    @Override
    protected final synchronized void drawInto(Stream stream) {
        Canvas options = new SvgRasterizationOptions();
        // Page size follows the current image size, so a prior resize shows in the drawn output.
        options.setPageSize(SizeConversion.toFloatSize(
                getSize()));
        EncoderContext context = new EncoderContext();
        context.setRasterizationOptions(options);
        // Data is prepared before renderTo reads the document.
        prepareData();
        renderTo(stream, this, context);
    }

    /**
     * Gets the loaded SVG document.
     *
     * @return document, or null if there is no data context
     */
    public final SvgDocument getSvgDocument() {
        return (dataContext != null) ? dataContext.getDocument() : null;
    }

    /**
     * Resolves image using applied settings.
     *
     * @param settings Encoding options.
     * @return Image instance, can be original image or the loaded raster image.
     */
    @Override
    protected final BaseImage resolveSubImage(BaseSettings settings) {
        BaseImage subImage;
        // Export, encoder and settings-node requests get this SVG image; any other settings get
        // the loaded raster image.
        if (TypeCast.isInstance(settings, ExportSettings.class)
                || TypeCast.isInstance(settings, EncoderContext.class)
                || TypeCast.isInstance(settings, SettingsNode.class)) {
            subImage = this;
        } else {
            subImage = dataContext.getRasterImage();
        }
        // Options go to the loader only on the raster branch, so settings must then be non-null.
        if (subImage == dataContext.getRasterImage()) {
            this.setCustomLoader(settings.getRasterizationOptions());
        }
        return subImage;
    }

    @Override
    public final long getMemoryLimit() {
        // Fixed at 0x4000, which is 16384.
        return 0x4000;
    }

    /**
     * Releases resources held by the loaded data.
     */
    @Override
    protected final void releaseResources() {
        // Only the raster image is disposed, and only when it is Disposable; the base class
        // releases its part last.
        if (dataContext != null) {
            Disposable disposable = TypeCast.asType(
                        dataContext.getRasterImage(),
                        Disposable.class);
            if (disposable != null) {
                disposable.dispose();
            }
        }
        super.releaseResources();
    }

    /**
     * Height of item.
     */
    @Override
    public final int getHeight() {
        return height;
    }

    /**
     * Width of item.
     */
    @Override
    public final int getWidth() {
        return width;
    }

    public final BaseImage getImageRoot() {
        return dataContext.getRasterImage();
    }

    /** The image the renderers draw from: the raster image of the document. */
    public final BaseImage getRoot() {
        return getImageRoot();
    }

    /** The view box: the image area in pixels. */
    public final Keyframe getViewBox() {
        return new Keyframe(0, 0, width, height);
    }

    /**
     * Loads image data in memory.
     */
    @Override
    public final void loadData() {
        verifyNotDisposed();
        // The rendered flag makes loading run once; options are cleared before the raster image
        // loads.
        if (!rendered) {
            dataContext.setOptions(null);
            dataContext.getRasterImage().loadData();
            rendered = true;
        }
    }

    
    /**
     * Resizes image to specified dimensions.
     *
     * @param newWidth Required width.
     * @param newHeight Required height.
     * @param scaleType scale type
     */
    @Override
    public final void resize(int newWidth, int newHeight, int scaleType) {
        // Stored size and raster image change first, then the SVG document is scaled to match.
        width = newWidth;
        height = newHeight;
        dataContext.getRasterImage()
            .scaleTo(newWidth, newHeight);

        SvgDocument svg = getSvgDocument();
        int oldWidth = svg.getWidth();
        int oldHeight = svg.getHeight();
        // Example: 200 to 100 pixels wide gives scaleX 0.5. An old size of 0 gives an infinite or
        // NaN factor, not an exception.
        float scaleX = (float) newWidth / oldWidth;
        float scaleY = (float) newHeight / oldHeight;
        svg.setSize(new TextLine(
                (float) UnitConverter.fromPixels(oldWidth) * scaleX,
                (float) UnitConverter.fromPixels(oldHeight) * scaleY));
        TransformableElement g;
        // A single root group is scaled in place; otherwise all children move under a new group
        // with a fresh TransformMatrix, so that one transform covers them.
        if (svg.getChildCount() == 1
                && TypeCast.isInstance(
                        svg.getChild(0), SvgGroup.class)) {
            g = (SvgGroup) svg.getChild(0);
        } else {
            SvgGroup composite =
                    new SvgGroup();
            composite.setTransform(
                    new TransformMatrix());
            for (int i = 0, len = svg.getChildCount(); i < len; i++) {
                composite.addChild(svg.getChild(i));
            }
            // Children are cleared only after copying, so each one ends up under the new group
            // exactly once.
            svg.clearChildren();
            svg.addChild(composite);
            g = composite;
        }
        g.getTransform().scale(scaleX, scaleY, 1);
    }

    /**
     * Passes the given options to the SVG data context.
     *
     * @param loader options to pass.
     */
    public final synchronized void setCustomLoader(Canvas loader) {
        // Synchronized with drawInto, so options do not change during a draw.
        dataContext.setOptions(loader);
    }

    @Override
    public final void setSourceObject(Object scaleSrc) {
        // The raster image gets the source object only when it exists; the base class always gets
        // it.
        if (dataContext.getRasterImage() != null) {
            dataContext.getRasterImage().setSourceObject(scaleSrc);
        }
        super.setSourceObject(scaleSrc);
    }

    @Override
    public final int getPixelBuffer() {
        // No pixel buffer is offered for this image.
        throw new UnsupportedFeatureException();
    }

    @Override
    public final boolean isFinished() {
        // True only after loadData has completed.
        return rendered;
    }
}

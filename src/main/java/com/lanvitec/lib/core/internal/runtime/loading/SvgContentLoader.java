package com.lanvitec.lib.core.internal.runtime.loading;

import app.geom.rect.DrawTarget;
import app.geom.rect.IntRect;
import app.geom.rect.PixelBuffer;
import app.geom.rect.PixelHandler;
import app.geom.rect.ScanlineHandler;
import com.lanvitec.lib.core.errors.ImageLoadException;
import com.lanvitec.lib.core.internal.runtime.TextEngine;
import com.lanvitec.lib.core.internal.runtime.context.LoaderContext;
import com.lanvitec.lib.core.internal.runtime.dom.SvgDocument;
import com.lanvitec.lib.core.internal.runtime.markup.SvgParser;
import com.lanvitec.lib.core.internal.runtime.markup.SvgResourceHandler;
import com.lanvitec.lib.core.internal.runtime.model.SvgMarkupDocument;
import com.lanvitec.lib.core.io.Stream;
import image.encoder.settings.Canvas;
import java.io.ByteArrayOutputStream;

/**
 * Loads an SVG document, from parsed markup or from a stream, through an optional custom handler
 * (which may change the loading context and turns the bytes into text), and holds the document
 * with its raster form.
 */
public class SvgContentLoader implements PixelHandler
{
    private final SvgDocument document;
    private final SvgRasterImage rasterImage;

    public SvgContentLoader(SvgMarkupDocument markup, SvgResourceHandler handler)
    {
        LoaderContext context = new LoaderContext();
        context.setLoaded(true);
        if (handler != null)
            handler.copyState(context);
        this.document = context.getSourceText() != null ? parse(context.getSourceText()) : new SvgDocument(markup.getRoot());
        this.rasterImage = new SvgRasterImage(document, document.getWidth(), document.getHeight());
    }

    public SvgContentLoader(Stream stream, SvgResourceHandler handler)
    {
        LoaderContext context = new LoaderContext();
        context.setStream(stream);
        if (handler != null)
            handler.copyState(context);
        context.prepare();
        context.validate();
        String text = context.getSourceText();
        if (text == null)
        {
            byte[] data = readAll(context.getStream());
            text = handler != null
                    ? handler.loadDocument(data, context.getFlags(), null, new boolean[1])
                    : TextEngine.ByteEncoderFactory.getDefault().getString(data);
        }
        context.setLoaded(true);
        this.document = parse(text);
        this.rasterImage = new SvgRasterImage(document, document.getWidth(), document.getHeight());
    }

    private static SvgDocument parse(String text)
    {
        try
        {
            return new SvgDocument(SvgParser.parse(text).getRoot());
        }
        catch (RuntimeException e)
        {
            throw new ImageLoadException("The SVG data cannot be read: " + e.getMessage());
        }
    }

    private static byte[] readAll(Stream stream)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = stream.read(buffer, 0, buffer.length)) > 0; )
            bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }

    public int getWidth() { return document.getWidth(); }
    public int getHeight() { return document.getHeight(); }
    public SvgDocument getDocument() { return document; }
    public SvgRasterImage getRasterImage() { return rasterImage; }
    public void setOptions(Canvas options) { rasterImage.setOptions(options); }

    @Override public boolean isAvailable() { return rasterImage.isAvailable(); }
    @Override public void drawRegion(IntRect area, PixelBuffer buffer) { rasterImage.drawRegion(area, buffer); }
    @Override public DrawTarget createDataSettings() { return rasterImage.createDataSettings(); }
    @Override public void encodeRegion(IntRect area, DrawTarget settings, ScanlineHandler handler) { rasterImage.encodeRegion(area, settings, handler); }
}

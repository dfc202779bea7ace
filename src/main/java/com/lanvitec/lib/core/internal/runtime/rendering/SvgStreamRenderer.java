package com.lanvitec.lib.core.internal.runtime.rendering;

import com.lanvitec.lib.core.internal.runtime.TextEngine;
import com.lanvitec.lib.core.internal.runtime.dom.SvgDocument;
import com.lanvitec.lib.core.internal.runtime.geometry.TextLine;
import com.lanvitec.lib.core.internal.runtime.markup.SvgResourceHandler;
import com.lanvitec.lib.core.internal.runtime.markup.SvgSerializer;
import com.lanvitec.lib.core.io.Stream;
import image.encoder.settings.Canvas;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.GZIPOutputStream;
import svg.loader.SvgImage;

/**
 * Writes an SVG image's document to a stream: as SVG text, or gzip-compressed (SVGZ) in mode 1.
 */
public class SvgStreamRenderer
{
    private final Stream stream;
    private final int mode;

    public SvgStreamRenderer(Stream stream, int mode)
    {
        this.stream = stream;
        this.mode = mode;
    }

    /** A page size in the options becomes the document's size first. */
    public void render(SvgDocument document, SvgResourceHandler handler, SvgImage image, Canvas options)
    {
        if (options != null && options.getPageWidth() > 0 && options.getPageHeight() > 0)
            document.setSize(new TextLine(options.getPageWidth(), options.getPageHeight()));
        byte[] data = TextEngine.ByteEncoderFactory.getDefault().getBytes(SvgSerializer.serialize(document, true, mode, handler));
        if (mode == 1)
        {
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(packed))
            {
                gzip.write(data);
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
            data = packed.toByteArray();
        }
        stream.write(data, 0, data.length);
    }
}

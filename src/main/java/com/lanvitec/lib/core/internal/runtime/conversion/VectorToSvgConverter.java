/*
 * Builds an SVG document around a raster copy of an image. It reads all pixels, encodes them as
 * PNG with ImageIO, and embeds the bytes as a base64 data URI in one image element under a new svg
 * root. The root's width and height come from the options' page size, while its viewBox stays in
 * image pixels, so the picture is scaled to fit the page.
 */
package com.lanvitec.lib.core.internal.runtime.conversion;

import app.geom.rect.AbstractRasterImage;
import app.geom.rect.IntRect;
import com.lanvitec.lib.core.internal.runtime.dom.SvgDocument;
import com.lanvitec.lib.core.internal.runtime.drawing.TransformMatrix;
import com.lanvitec.lib.core.internal.runtime.elements.SvgElement;
import com.lanvitec.lib.core.internal.runtime.exceptions.UnsupportedFeatureException;
import image.encoder.settings.Canvas;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import javax.imageio.ImageIO;

/**
 * Turns an image into an SVG document of the options' page size that shows the image's pixels as
 * an embedded PNG (mode 1, the only mode there is).
 */
public class VectorToSvgConverter
{
    private final AbstractRasterImage image;
    private final int mode;

    public VectorToSvgConverter(AbstractRasterImage image, int mode)
    {
        this.image = image;
        this.mode = mode;
    }

    public SvgDocument convert(Canvas options)
    {
        // Any mode but 1 throws before a pixel is read.
        if (mode != 1)
            throw new UnsupportedFeatureException();
        int w = image.getWidth(), h = image.getHeight();
        // BufferedImage rejects a width or height of 0, so an empty image fails here.
        BufferedImage raster = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        // setRGB reads row-major ARGB values with scan size w, so the array from getPixels must
        // hold at least w*h values.
        raster.setRGB(0, 0, w, h, image.getPixels(new IntRect(0, 0, w, h)), 0, w);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try
        {
            ImageIO.write(raster, "png", png);
        }
        catch (IOException e)
        {
            // Writing to memory can still declare IOException, so it is rethrown unchecked and
            // convert needs no throws clause.
            throw new UncheckedIOException(e);
        }
        SvgElement root = new SvgElement("svg");
        root.setAttribute("xmlns", "http://www.w3.org/2000/svg");
        // The xlink prefix has to be declared because the image element's reference uses
        // xlink:href.
        root.setAttribute("xmlns:xlink", "http://www.w3.org/1999/xlink");
        root.setAttribute("width", TransformMatrix.num(options.getPageWidth()));
        root.setAttribute("height", TransformMatrix.num(options.getPageHeight()));
        // For example, a 200x100 image on a 400x200 page gives viewBox 0 0 200 100 and is drawn at
        // twice its pixel size.
        root.setAttribute("viewBox", "0 0 " + w + " " + h);
        SvgElement img = new SvgElement("image");
        img.setAttribute("width", Integer.toString(w));
        img.setAttribute("height", Integer.toString(h));
        img.setAttribute("xlink:href", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        root.addChild(img);
        return new SvgDocument(root);
    }
}

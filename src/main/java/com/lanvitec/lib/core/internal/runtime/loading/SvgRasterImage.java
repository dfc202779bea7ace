package com.lanvitec.lib.core.internal.runtime.loading;

import app.geom.rect.AbstractRasterImage;
import app.geom.rect.IntRect;
import com.lanvitec.lib.core.internal.runtime.dom.SvgDocument;
import com.lanvitec.lib.core.internal.runtime.rendering.SvgShapeRasterizer;
import image.encoder.settings.Canvas;

/**
 * The raster form of an SVG document: rendered at its current size on first use, ARGB pixels.
 */
public class SvgRasterImage extends AbstractRasterImage
{
    private final SvgDocument document;
    private int width;
    private int height;
    private int[] pixels;
    private Canvas options;

    public SvgRasterImage(SvgDocument document, int width, int height)
    {
        this.document = document;
        this.width = width;
        this.height = height;
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }

    public void setOptions(Canvas options) { this.options = options; }

    /** Changes the size the document renders at; the pixels are rendered again. */
    public void scaleTo(int newWidth, int newHeight)
    {
        width = newWidth;
        height = newHeight;
        pixels = null;
    }

    @Override
    public void loadData()
    {
        verifyNotDisposed();
        if (pixels == null)
        {
            int background = options != null ? options.getColor().getArgb() : 0;
            pixels = SvgShapeRasterizer.rasterize(document, width, height, background);
        }
    }

    @Override
    public int[] createDefaultPixels(IntRect area)
    {
        loadData();
        int[] result = new int[area.getWidth() * area.getHeight()];
        for (int y = 0; y < area.getHeight(); y++)
            System.arraycopy(pixels, (area.getTop() + y) * width + area.getLeft(), result, y * area.getWidth(), area.getWidth());
        return result;
    }

    @Override
    protected void writePixels(IntRect area, int[] argb)
    {
        loadData();
        for (int y = 0; y < area.getHeight(); y++)
            System.arraycopy(argb, y * area.getWidth(), pixels, (area.getTop() + y) * width + area.getLeft(), area.getWidth());
    }
}

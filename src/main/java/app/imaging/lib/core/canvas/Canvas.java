/*
 * Backs a drawing surface with an ARGB BufferedImage and its Graphics2D. Subclasses fix the size,
 * and callers draw through getGraphics, optionally after configure paints a background. finish
 * ends drawing and turns the pixels into a raster that saves as PNG.
 */
package app.imaging.lib.core.canvas;

import app.geom.rect.ArgbColor;
import app.imaging.engine.core.impl.base.raster.RasterResult;
import raster.emf.RasterizerBase;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Raster drawing surface of a size; finishing it gives the drawn picture as an image.
 */
public abstract class Canvas {
    private final BufferedImage image;
    private final Graphics2D graphics;

    protected Canvas(int width, int height) {
        // BufferedImage rejects zero or negative sizes, so each side is clamped to at least one
        // pixel; a requested width of 0 gives a surface 1 pixel wide.
        this.image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
        this.graphics = image.createGraphics();
    }

    public int getWidth() { return image.getWidth(); }

    public int getHeight() { return image.getHeight(); }

    public Graphics2D getGraphics() { return graphics; }

    /** Fills the surface with the background colour (nothing for a null or empty colour). */
    public void configure(ArgbColor background) {
        // A new TYPE_INT_ARGB image already starts as all-zero pixels, so skipping a zero colour
        // leaves the same picture.
        if (background == null || background.getArgb() == 0) return;
        graphics.setColor(new Color(background.getArgb(), true));
        graphics.fillRect(0, 0, getWidth(), getHeight());
    }

    /** Ends the drawing and returns the picture. */
    public RasterizerBase finish() {
        // The graphics are disposed here, so all drawing must happen before finish. The pixels are
        // then read as ARGB rows with a stride of the width.
        graphics.dispose();
        int[] pixels = image.getRGB(0, 0, getWidth(), getHeight(), null, 0, getWidth());
        return new CanvasRaster(new RasterResult(getWidth(), getHeight(), pixels));
    }
}

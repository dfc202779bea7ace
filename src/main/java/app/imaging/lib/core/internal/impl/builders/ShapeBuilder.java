/*
 * Copies the packed ARGB pixels of a RasterResult into a new TYPE_INT_ARGB BufferedImage of the
 * same size.
 */
package app.imaging.lib.core.internal.impl.builders;

import app.imaging.engine.core.impl.base.raster.RasterResult;

import java.awt.image.BufferedImage;

/**
 * Turns a picture into a drawable image.
 */
public final class ShapeBuilder {
    /**
     * Creates a new image on every call; nothing is cached.
     */
    public BufferedImage build(RasterResult shape) {
        BufferedImage image = new BufferedImage(shape.getWidth(), shape.getHeight(), BufferedImage.TYPE_INT_ARGB);
        // The scan length equals the width, so the pixel array must hold at least width * height
        // values in row order.
        image.setRGB(0, 0, shape.getWidth(), shape.getHeight(), shape.getPixels(), 0, shape.getWidth());
        return image;
    }
}

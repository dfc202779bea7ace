/*
 * An abstract strategy whose write receives the image, the target area and the ARGB pixels to put
 * there.
 */
package imaging.buffer;

import app.geom.rect.AbstractRasterImage;
import app.geom.rect.IntRect;

/**
 * The way pixel writes reach an image.
 */
public abstract class PixelProcessor {
    public abstract void write(AbstractRasterImage image, IntRect area, int[] argb);
}

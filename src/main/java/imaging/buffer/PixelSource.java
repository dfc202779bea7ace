/*
 * A single method, fillPixels, stores the given ARGB array into the area.
 */
package imaging.buffer;

import app.geom.rect.IntRect;

/**
 * Saves ARGB pixels into an area of an image.
 */
public interface PixelSource {
    void fillPixels(IntRect area, int[] pixels);
}

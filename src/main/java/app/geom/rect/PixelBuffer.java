/*
 * Callback receiving ARGB pixels for an area between two points.
 */
package app.geom.rect;

/**
 * Receives a strip of ARGB pixels.
 */
public interface PixelBuffer {
    void process(IntRect area, int[] pixels, IntPoint start, IntPoint end);
}

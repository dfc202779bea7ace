/*
 * Pixel access for an image: regions are drawn into a PixelBuffer or encoded under DrawTarget
 * settings.
 */
package app.geom.rect;

/**
 * Loads and encodes the pixels of an image.
 */
public interface PixelHandler {
    boolean isAvailable();

    void drawRegion(IntRect area, PixelBuffer buffer);

    DrawTarget createDataSettings();

    void encodeRegion(IntRect area, DrawTarget settings, ScanlineHandler handler);
}

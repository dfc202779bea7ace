/*
 * Holds a pixel array with its width and height. The array is stored and returned as passed, with
 * the pixel at (x, y) at index y * width + x, so its length is expected to be width * height.
 */
package app.imaging.engine.core.impl.base.raster;

/**
 * A rasterized picture: width, height and ARGB pixels row by row.
 */
public class RasterResult
{
    private final int width;
    private final int height;
    private final int[] pixels;

    public RasterResult(int width, int height, int[] pixels)
    {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int[] getPixels() { return pixels; }
}

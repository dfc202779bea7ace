package app.core.lib.platform.render.impl.raster;

/**
 * Locked pixels of a canvas: 4 bytes a pixel (blue, green, red, alpha), rows stride bytes apart.
 */
public final class PixelRegion
{
    private final byte[] pixels;
    private final int stride;

    public PixelRegion(byte[] pixels, int stride)
    {
        this.pixels = pixels;
        this.stride = stride;
    }

    public byte[] getPixels() { return pixels; }
    public int getStride() { return stride; }
}

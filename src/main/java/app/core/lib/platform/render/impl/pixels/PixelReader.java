package app.core.lib.platform.render.impl.pixels;

/**
 * Reads a 32-bit pixel stored little-endian (blue, green, red, alpha) as ARGB.
 */
public final class PixelReader
{
    private PixelReader() { }

    public static int readPixel(byte[] data, int offset)
    {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
    }
}

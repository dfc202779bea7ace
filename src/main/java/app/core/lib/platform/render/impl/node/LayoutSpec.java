package app.core.lib.platform.render.impl.node;

/**
 * A one-bit mask (row by row, lowest bit first) and its size.
 */
public class LayoutSpec
{
    private byte[] mask;
    private int width;
    private int height;

    public void setMask(byte[] mask) { this.mask = mask; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }

    /** Whether the mask bit of the image point is set; the mask lies at the image origin. */
    boolean covers(int x, int y)
    {
        if (mask == null || x < 0 || y < 0 || x >= width || y >= height)
            return false;
        int bit = y * width + x;
        return (mask[bit >> 3] >> (bit & 7) & 1) != 0;
    }
}

package app.core.lib.platform.render.impl.graphics;

import app.core.lib.platform.render.impl.raster.PixelRegion;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * An ARGB bitmap that starts opaque white.
 */
public final class PixelCanvas
{
    private BufferedImage image;

    public PixelCanvas(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.dispose();
    }

    BufferedImage getImage() { return image; }

    /** Copies the rectangle out as 32-bit pixels (the mode and format name the 32-bit ARGB read). */
    public PixelRegion lockRegion(Rect rect, int mode, int format)
    {
        int[] argb = image.getRGB(rect.x, rect.y, rect.width, rect.height, null, 0, rect.width);
        byte[] bytes = new byte[argb.length * 4];
        for (int i = 0; i < argb.length; i++)
        {
            bytes[4 * i] = (byte) argb[i];
            bytes[4 * i + 1] = (byte) (argb[i] >> 8);
            bytes[4 * i + 2] = (byte) (argb[i] >> 16);
            bytes[4 * i + 3] = (byte) (argb[i] >>> 24);
        }
        return new PixelRegion(bytes, rect.width * 4);
    }

    /** The region is a copy, so there is nothing to write back. */
    public void unlockRegion(PixelRegion region) { }

    public void dispose() { image = null; }
}

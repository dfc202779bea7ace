/*
 * Scales the image's pixel size by dpi / 96 and rounds, so a 200-pixel side becomes 300 pixels at
 * 144 dpi and 100 at 48 dpi.
 */
package app.imaging.lib.core.devices;

import app.geom.rect.BaseImage;
import app.imaging.lib.core.canvas.Canvas;

/**
 * Canvas of an image's size at a resolution (96 dpi keeps the pixel size).
 */
public final class DpiCanvas extends Canvas {
    public DpiCanvas(BaseImage root, float dpi) {
        super(Math.round(root.getWidth() * dpi / 96f), Math.round(root.getHeight() * dpi / 96f));
    }
}

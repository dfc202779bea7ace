/*
 * Picks the canvas size one side at a time. A positive requested size, or any size when there is
 * no view box, is multiplied by 100 and rounded, so 2.5 becomes 250 pixels; otherwise the view
 * box's rounded size is used.
 */
package app.imaging.lib.core.canvas;

import app.geom.rect.BaseImage;
import app.geom.rect.Keyframe;
import app.imaging.lib.core.image.Dimensions;

/**
 * Canvas of a given size (units of 100 pixels); without a size it takes the view box's.
 */
public final class SizedCanvas extends Canvas {
    public SizedCanvas(BaseImage root, Keyframe viewBox, Dimensions size) {
        // With no view box and a size of 0 the side comes out as 0, which Canvas raises to one
        // pixel.
        super(size.getWidth() > 0 || viewBox == null ? Math.round(size.getWidth() * 100) : Math.round(viewBox.getWidth()),
                size.getHeight() > 0 || viewBox == null ? Math.round(size.getHeight() * 100) : Math.round(viewBox.getHeight()));
    }
}

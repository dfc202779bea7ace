/*
 * Holds a rectangle and an int array together, as the platform's snapshot type expects, and hands
 * both back unchanged.
 */
package app.imaging.sdk.core.internal.shared.snapshot;

import app.geom.rect.IntRect;

/**
 * The pixels an area held before a write, with the area.
 */
public class PixelBufferSnapshot implements app.core.lib.platform.render.impl.node.PixelBufferSnapshot {
    private final IntRect area;
    /**
     * Kept as given, not copied, so later changes the caller makes to the array show through
     * getPixels.
     */
    private final int[] pixels;

    public PixelBufferSnapshot(IntRect area, int[] pixels) {
        this.area = area;
        this.pixels = pixels;
    }

    public IntRect getArea() { return area; }

    public int[] getPixels() { return pixels; }
}

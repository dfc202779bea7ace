/*
 * Holds a requested width and height as floats; SizedCanvas multiplies each by 100, so 1.5 means
 * 150 pixels, and 0 or less leaves that side to the view box.
 */
package app.imaging.lib.core.image;

/**
 * A canvas size in units of 100 pixels.
 */
public final class Dimensions {
    private final float width;
    private final float height;

    public Dimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }
}

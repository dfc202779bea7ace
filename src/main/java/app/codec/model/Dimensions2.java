package app.codec.model;

/**
 * Basic width/height holder.
 */
public final class Dimensions2 extends Record {

    /**
     * Width in pixels.
     */
    private int width;

    /**
     * Height in pixels.
     */
    private int height;

    /**
     * Creates an empty dimensions record.
     */
    public Dimensions2() {
    }

    /**
     * Returns the width.
     *
     * @return width in pixels
     */
    public int getWidth() {
        // Setters store any int, including zero or negative values; a fresh record reports 0 by 0.
        return width;
    }

    /**
     * Returns the height.
     *
     * @return height in pixels
     */
    public int getHeight() {
        return height;
    }

    /**
     * Sets the height.
     *
     * @param height height in pixels
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Sets the width.
     *
     * @param width width in pixels
     */
    public void setWidth(int width) {
        this.width = width;
    }
}

package app.codec.model;

/**
 * Abstract holder for width/height, used by subclasses.
 */
public abstract class DimensionsBase extends Record {

    /**
     * Creates a base dimensions record.
     */
    public DimensionsBase() {
    }

    /**
     * Returns the width.
     *
     * @return width in pixels
     */
    public abstract int getWidth();

    /**
     * Returns the height.
     *
     * @return height in pixels
     */
    public abstract int getHeight();

    /**
     * Sets the height.
     *
     * @param height height in pixels
     */
    public abstract void setHeight(int height);

    /**
     * Sets the width.
     *
     * @param width width in pixels
     */
    public abstract void setWidth(int width);
}

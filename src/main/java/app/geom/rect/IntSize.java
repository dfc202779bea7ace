/*
 * Immutable integer width and height with value equality.
 */
package app.geom.rect;

/**
 * Integer size.
 */
public final class IntSize {
    private final int width;
    private final int height;

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    @Override
    public boolean equals(Object o) {
        // The class is final, so only another IntSize can be equal; a size of 3 by 4 hashes to 97.
        return o instanceof IntSize && ((IntSize) o).width == width && ((IntSize) o).height == height;
    }

    @Override
    public int hashCode() { return width * 31 + height; }
}

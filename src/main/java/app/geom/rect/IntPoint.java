/*
 * Final HandleRef subtype that adds nothing and inherits its equality and hashing.
 */
package app.geom.rect;

/**
 * Integer point of the raster code; the same point as HandleRef.
 */
public final class IntPoint extends HandleRef {
    public IntPoint(int x, int y) {
        super(x, y);
    }
}

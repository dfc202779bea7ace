/*
 * Stores a 2-D affine transform as six floats in the order m11, m12, m21, m22, dx, dy, fixed at
 * construction.
 */
package app.geom.rect;

/**
 * A 2-D affine transform (m11, m12, m21, m22, dx, dy) held by the brush and sprite models;
 * the identity by default.
 */
public class Bitmap2 {
    private final float[] elements;

    public Bitmap2() {
        this(1, 0, 0, 1, 0, 0);
    }

    public Bitmap2(float m11, float m12, float m21, float m22, float dx, float dy) {
        this.elements = new float[] {m11, m12, m21, m22, dx, dy};
    }

    public float[] getElements() {
        // Returns a copy, so callers cannot change the stored transform through the array.
        return elements.clone();
    }
}

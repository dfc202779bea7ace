/*
 * Keeps the six affine values in XFORM order; getElements hands out a copy each time, so callers
 * cannot alter a built matrix.
 */
package app.imaging.engine.core.types;

/**
 * An EMF XFORM: eM11, eM12, eM21, eM22, eDx, eDy.
 */
public final class Matrix
{
    private final float[] elements;

    public Matrix(float m11, float m12, float m21, float m22, float dx, float dy)
    {
        elements = new float[]{m11, m12, m21, m22, dx, dy};
    }

    public float[] getElements() { return elements.clone(); }
}

/*
 * Matrix helpers for brushes.
 */
package app.render.emfplus.support;

import app.render.emfplus.drawing.Transform;
import app.render.emfplus.graphics.ColorSource;

/**
 * Matrix helpers.
 */
public final class MatrixUtils
{
    private MatrixUtils() { }

    /** A transform of its own over a copy of the matrix. */
    public static Transform wrap(ColorSource matrix)
    {
        // Copies all six elements, so later swaps on the returned transform never affect whoever
        // holds the original matrix.
        float[] m = matrix.getElements();
        return new Transform(new ColorSource(m[0], m[1], m[2], m[3], m[4], m[5]));
    }
}

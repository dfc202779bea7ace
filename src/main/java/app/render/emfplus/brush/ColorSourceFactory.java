/*
 * Turns a record transform into a brush ColorSource matrix.
 */
package app.render.emfplus.brush;

import app.geom.rect.Bitmap2;
import app.render.emfplus.graphics.ColorSource;

/**
 * Makes the brush matrix of a record's transform.
 */
final class ColorSourceFactory
{
    private ColorSourceFactory() { }

    static ColorSource fromIndex(Bitmap2 transform)
    {
        // The first six elements are copied in order as m11, m12, m21, m22, dx and dy. A shorter
        // array throws ArrayIndexOutOfBoundsException.
        float[] m = transform.getElements();
        return new ColorSource(m[0], m[1], m[2], m[3], m[4], m[5]);
    }
}

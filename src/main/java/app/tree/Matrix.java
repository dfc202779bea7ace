/*
 * Adds rotation, rectangle transforms and offset access to the edit matrix; the six values follow
 * the order a b c d e f, so e and f are the offsets.
 */
package app.tree;

// Affine matrix [a b c d e f] (the edit matrix) with the page model's rotation, rectangle transform
// and offsets: a point (x, y) maps to (a*x + c*y + e, b*x + d*y + f).
public final class Matrix extends app.pdf.core.edit.graphics.Matrix
{
    public Matrix(double[] values)
    {
        super(values);
    }

    // Rotation by the angle in degrees; quarter turns are exact.
    public static Matrix rotation(double angle)
    {
        double radians = Math.toRadians(angle);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        // A multiple of 90, negative ones too, has its cosine and sine rounded to whole numbers to
        // remove floating error: 90 degrees gives a cosine of about 6.1e-17, rounded to 0.
        if (angle % 90 == 0)
        {
            cos = Math.rint(cos);
            sin = Math.rint(sin);
        }
        // Maps (1, 0) to (cos, sin), a counter-clockwise turn; rotation(90) is [0 1 -1 0 0 0].
        return new Matrix(new double[] {cos, sin, -sin, cos, 0.0, 0.0});
    }

    // Quarter turns 0..3 to degrees.
    public static double rotationToAngle(int rotation)
    {
        return rotation * 90.0;
    }

    // The bounding box of the transformed corners.
    public Rect transform(Rect rect)
    {
        double[] values = values();
        // All four corners are transformed, since under rotation or skew any of them can become an
        // extreme. Example: rotation(90) maps Rect(0, 0, 2, 1) to corners (0,0), (0,2), (-1,0),
        // (-1,2), so the result is Rect(-1, 0, 0, 2).
        double[] xs = {rect.getLeft(), rect.getRight(), rect.getLeft(), rect.getRight()};
        double[] ys = {rect.getBottom(), rect.getBottom(), rect.getTop(), rect.getTop()};
        // Starting from the largest and smallest doubles lets the first corner set both bounds.
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int i = 0; i < 4; i++)
        {
            double x = values[0] * xs[i] + values[2] * ys[i] + values[4];
            double y = values[1] * xs[i] + values[3] * ys[i] + values[5];
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    public double[] getValues()
    {
        // Returns a copy, so changing the array never changes the matrix.
        return values().clone();
    }

    public double getOffsetX()
    {
        return translateX();
    }

    public void setOffsetX(double value)
    {
        setE(value);
    }

    public double getOffsetY()
    {
        return translateY();
    }

    public void setOffsetY(double value)
    {
        setF(value);
    }
}

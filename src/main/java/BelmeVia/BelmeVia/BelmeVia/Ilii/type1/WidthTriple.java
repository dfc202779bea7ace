/*
 * Holds one code's W2 metrics in public mutable fields; toTriple returns an independent copy for
 * callers that change them.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

/**
 * Vertical metrics of one CID: the vertical displacement (w1y) and the position vector (vx, vy).
 */
public class WidthTriple
{
    public double width;
    public double vx;
    public double vy;

    public WidthTriple(double width, double vx, double vy)
    {
        this.width = width;
        this.vx = vx;
        this.vy = vy;
    }

    public WidthTriple toTriple()
    {
        return new WidthTriple(width, vx, vy);
    }
}

/*
 * Keeps the six coefficients of an affine matrix, starting at identity; a point (x, y) maps to
 * (a*x + c*y + e, b*x + d*y + f). parse folds each transform function into the matrix through
 * multiply, and scale folds in one more. toString, using num, turns the matrix back into attribute
 * text.
 */
package com.lanvitec.lib.core.internal.runtime.drawing;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An SVG affine transform (a b c d e f), read from and written as a transform attribute.
 */
public class TransformMatrix
{
    /**
     * Captures the function name and everything up to the first closing parenthesis as its
     * arguments.
     */
    private static final Pattern FUNCTION = Pattern.compile("(\\w+)\\s*\\(([^)]*)\\)");
    private double a = 1, b, c, d = 1, e, f;

    public TransformMatrix() { }

    public TransformMatrix(double a, double b, double c, double d, double e, double f)
    {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
    }

    /** Parses a transform list such as "translate(10,20) scale(2)"; the functions apply left to right. */
    public static TransformMatrix parse(String text)
    {
        TransformMatrix m = new TransformMatrix();
        Matcher fn = FUNCTION.matcher(text);
        while (fn.find())
        {
            // Arguments are split on spaces or commas. Empty parentheses give one empty part,
            // which is read as 0, so translate() leaves the matrix unchanged.
            String[] parts = fn.group(2).trim().split("[\\s,]+");
            double[] v = new double[parts.length];
            for (int i = 0; i < parts.length; i++)
                v[i] = parts[i].isEmpty() ? 0 : Double.parseDouble(parts[i]);
            double p0 = v.length > 0 ? v[0] : 0;
            switch (fn.group(1))
            {
                // Each function is multiplied on the right with order 0. For translate(10,20)
                // scale(2) this gives matrix(2,0,0,2,10,20), and the point (1,1) lands at (12,22):
                // the scale acts on the point first.
                case "matrix": m.multiply(new TransformMatrix(v[0], v[1], v[2], v[3], v[4], v[5]), 0); break;
                case "translate": m.multiply(new TransformMatrix(1, 0, 0, 1, p0, v.length > 1 ? v[1] : 0), 0); break;
                // With a single value, both axes scale by it.
                case "scale": m.multiply(new TransformMatrix(p0, 0, 0, v.length > 1 ? v[1] : p0, 0, 0), 0); break;
                case "rotate":
                    // The centre is used only when all three values are given; rotation about it
                    // is built as a translate to the centre, the rotation, then a translate back.
                    double r = Math.toRadians(p0), cx = v.length > 2 ? v[1] : 0, cy = v.length > 2 ? v[2] : 0;
                    m.multiply(new TransformMatrix(1, 0, 0, 1, cx, cy), 0);
                    m.multiply(new TransformMatrix(Math.cos(r), Math.sin(r), -Math.sin(r), Math.cos(r), 0, 0), 0);
                    m.multiply(new TransformMatrix(1, 0, 0, 1, -cx, -cy), 0);
                    break;
                // A skew puts the tangent of its angle in c for skewX, or in b for skewY.
                case "skewX": m.multiply(new TransformMatrix(1, 0, Math.tan(Math.toRadians(p0)), 1, 0, 0), 0); break;
                case "skewY": m.multiply(new TransformMatrix(1, Math.tan(Math.toRadians(p0)), 0, 1, 0, 0), 0); break;
                default: throw new IllegalArgumentException("Unknown transform function: " + fn.group(1));
            }
        }
        return m;
    }

    /**
     * Returns a fresh array in a, b, c, d, e, f order, so changing it does not change the matrix.
     */
    public double[] getElements() { return new double[]{a, b, c, d, e, f}; }

    /**
     * Scales the transform; order 1 applies the scale after this transform (to its result), 0
     * before it (to the content first).
     */
    public void scale(float sx, float sy, int order)
    {
        multiply(new TransformMatrix(sx, 0, 0, sy, 0, 0), order);
    }

    private void multiply(TransformMatrix m, int order)
    {
        // Order 1 computes m times this, and order 0 computes this times m. For example, with this
        // = translate(10,20), scale(2,2,1) moves the offset to (20,40), while scale(2,2,0) keeps
        // it at (10,20).
        TransformMatrix l = order == 1 ? m : this, r = order == 1 ? this : m;
        double na = l.a * r.a + l.c * r.b, nb = l.b * r.a + l.d * r.b;
        double nc = l.a * r.c + l.c * r.d, nd = l.b * r.c + l.d * r.d;
        double ne = l.a * r.e + l.c * r.f + l.e, nf = l.b * r.e + l.d * r.f + l.f;
        // All new values go into locals first, because each formula reads the old coefficients and
        // l or r may be this object.
        a = na; b = nb; c = nc; d = nd; e = ne; f = nf;
    }

    @Override
    public String toString()
    {
        // Without shear or offset the short form is printed, so identity prints scale(1,1).
        if (b == 0 && c == 0 && e == 0 && f == 0)
            return "scale(" + num(a) + "," + num(d) + ")";
        return "matrix(" + num(a) + "," + num(b) + "," + num(c) + "," + num(d) + "," + num(e) + "," + num(f) + ")";
    }

    public static String num(double v)
    {
        // Whole values below 1e15 print without a decimal point, and other values go through
        // float. For example, 2.0 gives "2" and 0.25 gives "0.25"; digits beyond float precision
        // are rounded away.
        return v == Math.rint(v) && Math.abs(v) < 1e15 ? Long.toString((long) v) : String.format(Locale.ROOT, "%s", (float) v);
    }
}

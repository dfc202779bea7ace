/*
 * Flattens a cardinal spline into line points. Each span between two points becomes a cubic Bézier
 * whose control points come from the neighbouring points, and each span is sampled at STEPS
 * points.
 */
package app.render.emfplus.imaging;

import app.render.emfplus.geometry.Point2;
import java.util.ArrayList;
import java.util.List;

/**
 * Flattens a cardinal spline through points into line points.
 */
public final class Sampler
{
    private static final int STEPS = 8;

    private Sampler() { }

    /**
     * Returns 1 + segments × STEPS points. For example, three points give 2 segments and 17 points
     * when open, or 3 segments and 25 points when closed. One open point gives just that point.
     */
    public static Point2[] sample(Point2[] points, boolean closed, float tension)
    {
        int n = points.length;
        List<Point2> out = new ArrayList<>();
        if (n == 0)
            return new Point2[0];
        out.add(points[0]);
        int segments = closed ? n : n - 1;
        // Dividing by 3 turns the tension into Bézier control-point offsets. A tension of 0 puts
        // each control point on its end point, so every span is a straight line.
        float t = tension / 3f;
        for (int i = 0; i < segments; i++)
        {
            Point2 p0 = at(points, i - 1, closed), p1 = points[i], p2 = at(points, i + 1, closed), p3 = at(points, i + 2, closed);
            float c1x = p1.getX() + t * (p2.getX() - p0.getX()), c1y = p1.getY() + t * (p2.getY() - p0.getY());
            float c2x = p2.getX() - t * (p3.getX() - p1.getX()), c2y = p2.getY() - t * (p3.getY() - p1.getY());
            // s starts at 1 because u = 0 is the previous span's end point, which is already in
            // the output.
            for (int s = 1; s <= STEPS; s++)
            {
                float u = (float) s / STEPS, v = 1 - u;
                float a = v * v * v, b = 3 * v * v * u, c = 3 * v * u * u, d = u * u * u;
                out.add(new Point2(a * p1.getX() + b * c1x + c * c2x + d * p2.getX(), a * p1.getY() + b * c1y + c * c2y + d * p2.getY()));
            }
        }
        return out.toArray(new Point2[0]);
    }

    /**
     * A closed spline wraps indices around; for n 3, index -1 maps to 2. An open spline clamps
     * indices to the ends, so the end tangents reuse the end points.
     */
    private static Point2 at(Point2[] points, int i, boolean closed)
    {
        int n = points.length;
        return closed ? points[(i % n + n) % n] : points[Math.max(0, Math.min(n - 1, i))];
    }
}

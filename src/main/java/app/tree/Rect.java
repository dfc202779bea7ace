/*
 * Immutable; the constructor sorts each pair of coordinates, so widths and heights are never
 * negative, and empty gives a zero rectangle at the origin for which isPoint is true.
 */
package app.tree;

// A rectangle given by two opposite corners, kept with left <= right and bottom <= top.
public final class Rect
{
    private final double left;
    private final double bottom;
    private final double right;
    private final double top;

    public Rect(double left, double bottom, double right, double top)
    {
        // Corners may come in any order: Rect(10, 20, 0, 5) keeps left 0, bottom 5, right 10, top
        // 20.
        this.left = Math.min(left, right);
        this.bottom = Math.min(bottom, top);
        this.right = Math.max(left, right);
        this.top = Math.max(bottom, top);
    }

    public static Rect empty()
    {
        return new Rect(0.0, 0.0, 0.0, 0.0);
    }

    public double getLeft()
    {
        return left;
    }

    public double getBottom()
    {
        return bottom;
    }

    public double getRight()
    {
        return right;
    }

    public double getTop()
    {
        return top;
    }

    public double getWidth()
    {
        return right - left;
    }

    public double getHeight()
    {
        return top - bottom;
    }

    public boolean isPoint()
    {
        return left == right && bottom == top;
    }
}

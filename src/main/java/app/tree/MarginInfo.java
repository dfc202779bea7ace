/*
 * Mutable holder of four page margins; top can only be set through the constructor, since there is
 * no setter for it.
 */
package app.tree;

// The page margins.
public final class MarginInfo
{
    private double left;
    private double right;
    private double top;
    private double bottom;

    public MarginInfo(double left, double right, double top, double bottom)
    {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public Object copy()
    {
        // Returns a new, independent instance, so PageProps.copy gives the copied page margins
        // that can change without touching the original.
        return new MarginInfo(left, right, top, bottom);
    }

    public double getLeft()
    {
        return left;
    }

    public void setLeft(double value)
    {
        left = value;
    }

    public double getRight()
    {
        return right;
    }

    public void setRight(double value)
    {
        right = value;
    }

    public double getTop()
    {
        return top;
    }

    public double getBottom()
    {
        return bottom;
    }

    public void setBottom(double value)
    {
        bottom = value;
    }
}

/*
 * Starts at 612 by 792 with 72 on every margin; the landscape flag is only stored, and width and
 * height are never swapped here.
 */
package app.tree;

// The size, orientation and margins a page is laid out with.
public final class PageProps
{
    private double width = 612.0;
    private double height = 792.0;
    private boolean landscape;
    private MarginInfo margin = new MarginInfo(72.0, 72.0, 72.0, 72.0);

    public Object copy()
    {
        PageProps copy = new PageProps();
        copy.width = width;
        copy.height = height;
        copy.landscape = landscape;
        // Margins are copied too, so changing the copy's margins leaves the original's alone.
        copy.margin = (MarginInfo) margin.copy();
        return copy;
    }

    public double getWidth()
    {
        return width;
    }

    public double getHeight()
    {
        return height;
    }

    public boolean isLandscape()
    {
        return landscape;
    }

    public void setLandscape(boolean value)
    {
        landscape = value;
    }

    public MarginInfo getMargin()
    {
        return margin;
    }

    // The height left for content below the top margin.
    public double getTop()
    {
        // With the defaults, 792 - 72 = 720.
        return height - margin.getTop();
    }
}

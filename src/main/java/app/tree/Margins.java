/*
 * Immutable pair of distances; PageRender builds one with the bottom page margin as before and 0
 * as after, and passes it to each image stamp it places.
 */
package app.tree;

// The space kept free before (above) and after (below) an element.
public final class Margins
{
    private final double before;
    private final double after;

    public Margins(double before, double after)
    {
        this.before = before;
        this.after = after;
    }

    public double getBefore()
    {
        return before;
    }

    public double getAfter()
    {
        return after;
    }
}

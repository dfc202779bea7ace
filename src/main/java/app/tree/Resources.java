/*
 * Holds a page block's margins and element list; rendering runs a given PageRender, and copy
 * clones the margins but keeps the same list.
 */
package app.tree;

// A block laid out on every page, such as a header or a footer: its margins and elements.
public final class Resources
{
    private MarginInfo margin = new MarginInfo(72.0, 72.0, 0.0, 72.0);
    private ElementList elements = new ElementList();

    public MarginInfo getMargin()
    {
        return margin;
    }

    public ElementList getElements()
    {
        return elements;
    }

    // Lays the block out with the given layout.
    public void setPageRender(PageRender render)
    {
        render.process();
    }

    // A copy with its own margins; the elements are shared.
    public Object copy()
    {
        Resources copy = new Resources();
        copy.margin = (MarginInfo) margin.copy();
        // Elements added or removed through either block show in the other, since both hold one
        // list.
        copy.elements = elements;
        return copy;
    }
}

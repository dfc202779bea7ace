/*
 * A plain ordered list; remove shifts later elements down one place, which PageRender.process
 * relies on by reading the same index again after a removal.
 */
package app.tree;

import java.util.ArrayList;
import java.util.List;

// The elements a page lays out, in order.
public final class ElementList
{
    private final List<Element> items = new ArrayList<>();

    public void add(Element element)
    {
        items.add(element);
    }

    public Element get(int index)
    {
        return items.get(index);
    }

    public void remove(int index)
    {
        items.remove(index);
    }

    public int getCount()
    {
        return items.size();
    }

    public void clear()
    {
        items.clear();
    }
}

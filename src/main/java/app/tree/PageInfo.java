/*
 * PageTree.addPage gives every new page its own empty instance; getItems returns the live list,
 * which callers add to directly.
 */
package app.tree;

import java.util.ArrayList;
import java.util.List;

// What has been laid out on a page so far: the placed elements and the position reached.
public final class PageInfo
{
    private final List<Object> items = new ArrayList<>();
    private int position;

    public List<Object> getItems()
    {
        return items;
    }

    public void setPosition(int value)
    {
        position = value;
    }
}

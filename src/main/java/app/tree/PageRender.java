/*
 * Takes the page geometry and an element list from its caller; process then walks the list once,
 * asking each image stamp to place itself at a shared cursor, appending the operators it draws to
 * content, and recording each placed element in CipherEngine's list.
 */
package app.tree;

import app.collection.stack.ItemList;
import app.pdf.document.internal.system.core.collections.OperatorList;

// Lays a page's elements out from the top margin down, one below the other, and collects the
// operators that draw them. Image stamps are the elements that draw; other elements take no room.
public final class PageRender
{
    private final Page page;
    private final ElementList elements;
    private final OperatorList content;
    private final double width;
    private final MarginInfo margin;
    private final double left;
    private final double top;
    private final boolean repeat;

    // Of the flags only the fourth is read: set, the elements stay in the list (headers and footers
    // are laid out on every page); clear, placed elements leave the list.
    PageRender(Page page, ElementList elements, OperatorList content, double width, double height,
            MarginInfo margin, double left, double top, boolean flag1, boolean flag2, boolean flag3,
            boolean repeat, int count1, boolean flag4, int count2, double extra)
    {
        this.page = page;
        this.elements = elements;
        this.content = content;
        this.width = width;
        this.margin = margin;
        this.left = left;
        this.top = top;
        this.repeat = repeat;
    }

    // True when every element was placed; false when the rest must go on a following page.
    boolean process()
    {
        // x and y are one-element arrays, the form placeOnPage takes for a position; y starts
        // below the top margin, e.g. top 792 with margin 72 gives 720.
        double[] x = {left + margin.getLeft()};
        double[] y = {top - margin.getTop()};
        // Content width between the side margins: 612 - 72 - 72 = 468.
        double available = width - margin.getLeft() - margin.getRight();
        Margins margins = new Margins(margin.getBottom(), 0.0);
        boolean placedAny = false;
        int index = 0;
        while (index < elements.getCount())
        {
            Element element = elements.get(index);
            boolean placed = true;
            if (element instanceof ImageStamp)
            {
                ItemList drawn = new ItemList();
                // The third argument tells the stamp it is the last element; without repeat, every
                // handled element is removed, so index stays 0 and this is true only when one
                // element remains.
                placed = ((ImageStamp) element).placeOnPage(x, y, index == elements.getCount() - 1, margins,
                        available, y[0], page, drawn, new PlacementResult[1]);
                // drawn holds lists of operators; they are flattened into content in the order the
                // stamp produced them.
                for (Object operators : drawn)
                    for (Object operator : (ItemList) operators)
                        content.add(operator);
            }
            // An element that does not fit even at the top of an empty page is dropped (or, when the
            // elements repeat, skipped).
            if (!placed && placedAny)
                return false;
            // Non-stamp elements count as placed, so they also set placedAny and enter the shared
            // list.
            if (placed)
            {
                placedAny = true;
                CipherEngine.getInstance().getItems().add(element);
            }
            // With repeat the element stays and the index moves on; without it the element is
            // removed, placed or dropped, so the same index holds the next one. On a false return
            // the unplaced element and those after it stay in the list: with three stamps where
            // the third does not fit, the first two are removed and the third waits for the next
            // page.
            if (repeat)
                index++;
            else
                elements.remove(index);
        }
        // Reached once the list is empty or, with repeat, walked to its end.
        return true;
    }
}

/*
 * Holds content items in an ItemList and hands them out as a Content array. toArray copies item by
 * item, so an item that is not Content throws ClassCastException.
 */
package app.pdf.document.internal.system.core.collections;

import app.collection.stack.ItemList;
import app.tree.Content;

/** Content operators in drawing order. */
public class OperatorList extends ItemList {

    @Override
    public Content[] toArray() {
        Object[] items = super.toArray();
        Content[] contents = new Content[items.length];
        for (int i = 0; i < items.length; i++) {
            contents[i] = (Content) items[i];
        }
        return contents;
    }
}

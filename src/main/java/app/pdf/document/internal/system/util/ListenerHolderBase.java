/*
 * Keeps listeners in a public list in the order they were added. Duplicates are kept and remove
 * drops only the first equal entry, so a listener added twice needs two removes.
 */
package app.pdf.document.internal.system.util;

import java.util.ArrayList;
import java.util.List;

/** The listeners registered for an event, in the order they were added. */
public class ListenerHolderBase<T> {

    public final List<T> items = new ArrayList<>();

    public void add(T listener) {
        items.add(listener);
    }

    public void remove(T listener) {
        items.remove(listener);
    }
}

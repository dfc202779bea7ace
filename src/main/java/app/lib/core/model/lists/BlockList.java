/*
 * Extends the engine's block list with adding a whole list and an iterator built from an array of
 * the items.
 */
package app.lib.core.model.lists;

import app.lib.core.model.system.runtime.lang.Disposable;
import java.util.List;

/**
 * Block list of the descriptor items, walked by block iterators.
 */
public class BlockList<T> extends app.imaging.engine.core.collections.BlockList<T> {

    public void addAll(List<T> values) {
        // Items go in one at a time through add, in the order of the given list.
        for (T value : values) {
            add(value);
        }
    }

    public BlockListIterator<T> blockIterator() {
        // The iterator is built from the array toArray returns at this call; the element type is
        // Object at run time.
        return new BlockListIterator<T>(toArray((T[]) new Object[0]));
    }

    /** Iterator over a snapshot of the items. */
    public static final class BlockListIterator<T> extends Walker<T> implements Disposable {
        BlockListIterator(Object[] snapshot) {
            super(snapshot);
        }
    }
}

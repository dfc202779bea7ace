/*
 * Extends the raw Iterator with a reset, for the cursors that ItemCollection walks.
 */
package app.collection.stack;

import java.util.Iterator;

/**
 * Iterator whose hasNext() moves the cursor and whose next() reads the current item; reset()
 * rewinds it to the start.
 */
public interface ItemIterator extends Iterator {

    void reset();
}

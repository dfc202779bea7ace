/*
 * Typed Iterator that adds a reset operation.
 */
package app.collections.sorted;

import java.util.Iterator;

/**
 * Iterator that can be rewound to its start.
 */
public interface IEnumerator<T> extends Iterator<T> {

    void reset();
}

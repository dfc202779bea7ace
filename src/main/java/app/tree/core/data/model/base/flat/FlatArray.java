/*
 * Contract for a large array split into chunks: elements are copied in and out against an
 * IndexedArray, and direct access goes through segments that each cover one contiguous run within
 * a chunk.
 */
package app.tree.core.data.model.base.flat;

import app.arrays.flat.IndexedArray;
import app.tree.lib.collections.DisposableIterator;
import app.tree.lib.common.base.segments.ArraySegment;

/**
 * A large array kept in chunks rather than as one flat Java array.
 */
public interface FlatArray {

    void dispose();

    void copyTo(int sourceIndex, IndexedArray destination, int destinationIndex, int count);

    void copyFrom(int destinationIndex, IndexedArray source, int sourceIndex, int count);

    /**
     * The chunks covering count elements from offset, for reading or for writing.
     */
    Segments getSegments(int offset, int count, boolean forReading);

    interface Segments {

        DisposableIterator<ArraySegment> disposableIterator();
    }
}

/*
 * Stores a byte array as chunk arrays of up to 2^20 bytes each, indexed by dividing by the chunk
 * size. Single elements go through boxed Byte values, and copies run element by element.
 * getSegments hands out runs that alias the chunks, so writes through a segment change this array.
 * dispose drops every chunk while length keeps its old value.
 */
package app.tree.lib.common.base.chunked;

import app.arrays.flat.IndexedArray;
import app.tree.core.data.model.base.flat.FlatArray;
import app.tree.lib.collections.DisposableIterator;
import app.tree.lib.common.base.segments.ArraySegment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Byte array kept in chunks, for sizes one flat array cannot hold.
 */
public final class ChunkedByteArray implements IndexedArray<Byte>, FlatArray {
    static final int CHUNK = 1 << 20;
    private byte[][] chunks;
    private final int length;

    public ChunkedByteArray(int length) {
        this.length = length;
        // Rounds up: length 2,500,000 gives 3 chunks of 1,048,576, 1,048,576 and 402,848 bytes,
        // and length 0 gives none.
        this.chunks = new byte[(length + CHUNK - 1) / CHUNK][];
        for (int i = 0; i < chunks.length; i++) chunks[i] = new byte[Math.min(CHUNK, length - i * CHUNK)];
    }

    @Override
    public boolean isFlat() { return false; }

    /** There is no single backing array. */
    @Override
    public Object getArray() { return null; }

    @Override
    public FlatArray asFlatArray() { return this; }

    @Override
    public void setElement(int index, Byte value) { chunks[index / CHUNK][index % CHUNK] = value; }

    @Override
    public Object getObject(int index) { return chunks[index / CHUNK][index % CHUNK]; }

    @Override
    public int length() { return length; }

    @Override
    public Iterator<Byte> iterator() {
        return new Iterator<Byte>() {
            private int next;

            @Override
            public boolean hasNext() { return next < length; }

            @Override
            public Byte next() {
                if (next >= length) throw new NoSuchElementException();
                return (Byte) getObject(next++);
            }
        };
    }

    /**
     * After this, any element access throws ArrayIndexOutOfBoundsException while length() still
     * reports the old size.
     */
    @Override
    public void dispose() { chunks = new byte[0][]; }

    @Override
    public void copyTo(int sourceIndex, IndexedArray destination, int destinationIndex, int count) {
        for (int i = 0; i < count; i++) destination.setElement(destinationIndex + i, getObject(sourceIndex + i));
    }

    @Override
    public void copyFrom(int destinationIndex, IndexedArray source, int sourceIndex, int count) {
        for (int i = 0; i < count; i++) setElement(destinationIndex + i, (Byte) source.getObject(sourceIndex + i));
    }

    /** The chunk runs covering the elements, in order. */
    @Override
    public Segments getSegments(int offset, int count, boolean forReading) {
        List<ArraySegment> runs = new ArrayList<ArraySegment>();
        // count is clipped to length, so an offset at or past the end yields no runs.
        for (int at = offset, end = Math.min(length, offset + count); at < end; ) {
            // Each run stops at a chunk edge: offset 1,000,000 and count 100,000 give 48,576 bytes
            // of chunk 0, then 51,424 bytes from the start of chunk 1.
            int n = Math.min(end - at, CHUNK - at % CHUNK);
            runs.add(new ArraySegment(chunks[at / CHUNK], at % CHUNK, n));
            at += n;
        }
        // The runs are fixed at this point; each call of disposableIterator starts a new pass over
        // the same list.
        return () -> new DisposableIterator<ArraySegment>() {
            private int next;

            @Override
            public boolean hasNext() { return next < runs.size(); }

            @Override
            public ArraySegment next() {
                if (next >= runs.size()) throw new NoSuchElementException();
                return runs.get(next++);
            }

            // Disposing ends the pass early; the runs and chunks are untouched.
            @Override
            public void dispose() { next = runs.size(); }
        };
    }
}

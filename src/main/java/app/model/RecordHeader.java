/*
 * Holds the fields of a record header: a size, several short attributes, an index, a TileGrid
 * array and an IntRect. Each is exposed through setters, and most also through getters. The
 * IntRect passes through copy() on both set and get, while the slots array is kept by reference.
 */
package app.model;

import app.geom.rect.IntRect;
import raster.emf.Snapshot;

public class RecordHeader extends Snapshot {

    private int size;

    private short kind;
    private short flags;
    private short weight;
    private short limit;

    private TileGrid[] slots;

    private short index;
    /**
     * Starts as a fresh IntRect, so getBuffer can be called before setBuffer.
     */
    private IntRect buffer = new IntRect();

    public final short getWeight() {
        return weight;
    }

    public final void setSize(int i) {
        size = i;
    }

    public final int getSize() {
        return size;
    }

    public final void setSlots(TileGrid[] tileGridArr) {
        slots = tileGridArr;
    }

    public final short getKind() {
        return kind;
    }

    public final void setKind(short s) {
        kind = s;
    }

    public final void setFlags(short s) {
        flags = s;
    }

    public final IntRect getBuffer() {
        // Hands out the result of copy() rather than the stored field.
        return buffer.copy();
    }

    public final short getFlags() {
        return flags;
    }

    public final void setIndex(short s) {
        index = s;
    }

    public final TileGrid[] getSlots() {
        return slots;
    }

    public final void setWeight(short s) {
        weight = s;
    }

    public final void setLimit(short s) {
        limit = s;
    }

    public final void setBuffer(IntRect i) {
        // Stores the result of copy() on the argument, so a null argument throws
        // NullPointerException.
        buffer = i.copy();
    }

    public final short getLimit() {
        return limit;
    }
}

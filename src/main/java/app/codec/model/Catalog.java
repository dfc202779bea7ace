/*
 * Holds per-record lookup state: an identifier, two integer arrays, a position and a capacity,
 * plus three helper objects created once in the constructor. The get methods for cursorBuf, cache
 * and digest return those same live objects, so callers can change them in place. The copy methods
 * instead write their state into an object the caller supplies. setIdentifier ties the fields
 * together: changing the identifier clears the slots and resets the position, while table and
 * capacity are left as they are.
 */
package app.codec.model;

import app.geom.rect.HandleRef;
import app.geom.rect.IntRect;
import app.geom.rect.Keyframe;
import app.codec.runtime.core.Diagnostics.KeywordNormalizer;

public final class Catalog extends Record {

    private int capacity;
    private int position;
    private int[] table;
    private int[] slots;
    private String identifier;
    private HandleRef cursorBuf;
    private IntRect cache;
    private Keyframe digest;

    /**
     * Creates the three helper objects up front, so the get and copy methods for them never work
     * on a null field.
     */
    public Catalog() {
        this.cursorBuf = new HandleRef();
        this.cache = new IntRect();
        this.digest = Keyframe.create();
    }

    public final IntRect getCache() {
        return this.cache;
    }

    public final int[] getSlots() {
        return this.slots;
    }

    public final void copyCursorTo(HandleRef target) {
        target.copyFrom(this.cursorBuf);
    }

    public final int getCapacity() {
        return this.capacity;
    }

    public final void copyCacheTo(IntRect target) {
        this.cache.copyInto(target);
    }

    public final Keyframe getDigest() {
        return this.digest;
    }

    public final void setTable(int[] value) {
        this.table = value;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final HandleRef getCursorBuf() {
        return this.cursorBuf;
    }

    public final void setPosition(int value) {
        this.position = value;
    }

    public final void setCapacity(int value) {
        this.capacity = value;
    }

    public final int[] getTable() {
        return this.table;
    }

    // A different identifier invalidates the slots and the position
    public final void setIdentifier(String value) {
        // Slots and position are cleared only when both the old and the new identifier are
        // non-null and sameText, called with mode 3, reports them as different. Setting the first
        // identifier, or setting null, keeps the existing slots and position. The new value is
        // stored in every case.
        if (this.identifier != null && value != null && !KeywordNormalizer.sameText(this.identifier, value,
                (short) 3)) {
            this.slots = null;
            this.position = 0;
        }
        this.identifier = value;
    }

    public final void setSlots(int[] value) {
        this.slots = value;
    }

    public final void copyDigestTo(Keyframe target) {
        target.copyFrom(this.digest);
    }

    public final int getPosition() {
        return this.position;
    }
}

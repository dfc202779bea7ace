/*
 * Extends IntCell with an int index, an int count and a ByteBlock resource, each set and read as
 * given.
 */
package app.model;

public class ResourceSlot extends IntCell {
    private int index;
    private int count;
    /**
     * Stays null until setResource runs, because no constructor creates it.
     */
    private ByteBlock resource;

    public ResourceSlot() {
    }

    public final void setIndex(final int index) {
        this.index = index;
    }

    public final ByteBlock getResource() {
        return this.resource;
    }

    public final void setCount(final int count) {
        this.count = count;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setResource(final ByteBlock resource) {
        this.resource = resource;
    }
}

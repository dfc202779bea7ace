/*
 * Bitfield-based record carrying a width, a height, an int of flags and a VersionedValue handler.
 * Its constructor runs the base constructor first and then sets the tag to 16385, so that value
 * replaces any tag set earlier.
 */
package app.data.model;

import app.scene.model.VersionedValue;

public final class Header extends BitfieldBase {
    private int flags;
    private VersionedValue handler;
    private int height;
    private int width;

    public Header(Bitfield source) {
        super(source);
        setTag((short) 16385);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getFlags() {
        return this.flags;
    }

    // Sets or clears the lowest flag bit.
    public final void setActive(boolean value) {
        // -2 clears bit 0 and keeps every other bit; e.g. flags 6 with true gives 7, and flags 7
        // with false gives 6.
        this.flags = (this.flags & -2) | (value ? 1 : 0);
    }

    public final VersionedValue getHandler() {
        return this.handler;
    }

    public final void setHandler(VersionedValue value) {
        this.handler = value;
    }

    public final void setFlags(int value) {
        this.flags = value;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int value) {
        this.height = value;
    }

    public final void setWidth(int value) {
        this.width = value;
    }
}

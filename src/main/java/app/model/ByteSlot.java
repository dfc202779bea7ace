/*
 * Pairs an int offset with a single byte code; both start at zero and are stored exactly as
 * passed.
 */
package app.model;

public class ByteSlot extends NumericBase {
    private int offset;
    private byte code;

    public ByteSlot() {
    }

    public final int getOffset() {
        return this.offset;
    }

    public final byte getCode() {
        return this.code;
    }

    public final void setCode(final byte code) {
        this.code = code;
    }

    public final void setOffset(final int offset) {
        this.offset = offset;
    }
}

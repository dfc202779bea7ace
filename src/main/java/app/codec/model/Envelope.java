/*
 * Pairs a short magic value with an integer payload array, and rejects any magic other than one
 * fixed constant.
 */
package app.codec.model;

import app.codec.runtime.core.lang.ArgumentException;

public final class Envelope extends Record {

    private short magic;
    private int[] payload;

    public final int[] getPayload() {
        return this.payload;
    }

    public final short getMagic() {
        return this.magic;
    }

    public final void setMagic(short value) {
        // Only 768 is stored. Any other value throws ArgumentException and leaves the previous
        // magic unchanged, which is 0 on a new instance.
        if (value != 768) {
            throw new ArgumentException("value");
        }
        this.magic = value;
    }

    /**
     * The array reference is kept as passed, so later changes the caller makes to that array show
     * through getPayload.
     */
    public final void setPayload(int[] value) {
        this.payload = value;
    }
}

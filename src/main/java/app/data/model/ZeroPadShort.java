/*
 * Bitfield-based value whose tag is set to 16388 after the base constructor runs and whose bits
 * must stay zero.
 */
package app.data.model;

import app.common.errors.ArgumentException;

public final class ZeroPadShort extends BitfieldBase {
    public ZeroPadShort(Bitfield source) {
        super(source);
        setTag((short) 16388);
    }

    // Only a zero value is accepted.
    @Override
    public final void setBits(short bits) {
        if (bits != 0) {
            // The check runs before the base setter, so a rejected value leaves the stored bits
            // unchanged.
            throw new ArgumentException("value");
        }
        super.setBits(bits);
    }

    @Override
    public final short getBits() {
        return super.getBits();
    }
}

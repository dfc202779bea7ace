/*
 * Holds a 16-bit bit set together with a tag, a length and a version. Callers can read or change
 * the bits whole, by low or high byte, or one bit at a time. The copy constructor takes all four
 * values from another instance, and the byte setters leave the other byte as it was.
 */
package app.data.model;

import app.common.versioning.Versioned;
import raster.emf.Snapshot;

public class Bitfield extends Snapshot implements Versioned {
    private short bits;
    private int length;
    private short tag;
    private int version;

    public Bitfield() {
    }

    /**
     * Bits, version and length are read through getters, so an override in the source's class
     * decides those values. The tag is read straight from the field.
     */
    public Bitfield(Bitfield source) {
        this();
        this.tag = source.tag;
        this.bits = source.getBits();
        this.version = source.getVersion();
        this.length = source.getLength();
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    public final byte getBitsAsByte() {
        return (byte) this.bits;
    }

    public void setBits(short value) {
        this.bits = value;
    }

    /**
     * Builds a one-bit mask and tests it; e.g. bits 0x0005 with index 2 gives mask 4, so the
     * result is true.
     */
    public final boolean isBitSet(int index) {
        int mask = 1 << index;
        return (this.bits & mask) == mask;
    }

    public final void setTag(short value) {
        this.tag = value;
    }

    public final short getTag() {
        return this.tag;
    }

    public final void setLowByte(byte lowByte) {
        // -256 keeps the high byte. Masking lowByte with 0xff stops a negative byte from
        // sign-extending over it; e.g. 0x12AB with 0xCD gives 0x12CD.
        this.bits = (short) ((this.bits & -256) | (lowByte & 0xff));
    }

    public void setLength(int value) {
        this.length = value;
    }

    public final byte getHighByte() {
        // Masking with 255 after the shift drops the sign bits that a negative short carries down.
        return (byte) ((this.bits >> 8) & 255);
    }

    public final void setBit(int index, boolean value) {
        int mask = 1 << index;
        // Reads through getBits rather than the field, so an override of getBits is honoured.
        short bitmap = getBits();
        this.bits = (short) (value ? bitmap | mask : bitmap & (~mask));
    }

    public final byte getLowByte() {
        return (byte) (this.bits & 0xff);
    }

    public void setVersion(int value) {
        this.version = value;
    }

    public int getLength() {
        return this.length;
    }

    public short getBits() {
        return this.bits;
    }
}

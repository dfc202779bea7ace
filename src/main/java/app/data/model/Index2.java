/*
 * Element built from a Bitfield that carries a single int value with a plain getter and setter.
 */
package app.data.model;

public final class Index2 extends ElementBase {
    private int value;

    public Index2(Bitfield source) {
        super(source);
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

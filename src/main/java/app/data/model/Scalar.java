/*
 * Group node built from a Bitfield that carries one float value with plain accessors.
 */
package app.data.model;

public final class Scalar extends GroupBase {
    private float value;

    public Scalar(Bitfield source) {
        super(source);
    }

    public final void setValue(float value) {
        this.value = value;
    }

    public final float getValue() {
        return this.value;
    }
}

/*
 * Holds one short value and relies on the implicit no-argument constructor.
 */
package app.model;

public class ShortHolder extends NumericBase {
    private short value;

    public final short getValue() {
        return this.value;
    }

    public final void setValue(final short value) {
        this.value = value;
    }
}

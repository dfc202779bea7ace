/*
 * Wraps one short value; setValue takes a short, so an int value needs an explicit cast.
 */
package app.model;

public class ShortBox extends NumericBase {
    private short value;

    public ShortBox() {
    }

    public final short getValue() {
        return this.value;
    }

    public final void setValue(final short value) {
        this.value = value;
    }
}

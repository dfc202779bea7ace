/*
 * Wraps one int value, zero until setValue is called, with a plain getter and setter.
 */
package app.model;

public class CounterBox extends NumericBase {
    private int value;

    public CounterBox() {
    }

    public final void setValue(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

/*
 * Holds a single int value with a plain setter and getter, zero initially.
 */
package app.model;

public class TimerBox extends NumericBase {
    private int value;

    public TimerBox() {
    }

    public final void setValue(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

/*
 * Keeps a single int value, zero by default, with a getter and setter.
 */
package app.model;

public class ScoreBox extends NumericBase {
    private int value;

    public ScoreBox() {
    }

    public final void setValue(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

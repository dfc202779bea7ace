/*
 * Holds one int on a NumericBase, stored and returned with no validation.
 */
package app.model;

public class IntFieldOne extends NumericBase
{
    private int value;

    public final void setValue(
        int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return this.value;
    }
}

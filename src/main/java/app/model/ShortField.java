/*
 * Holds a single short on a NumericBase, stored without validation.
 */
package app.model;

public class ShortField extends NumericBase
{
    private short value;

    public final void setValue(
        short value)
    {
        this.value = value;
    }

    public final short getValue()
    {
        return this.value;
    }
}

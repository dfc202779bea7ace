/*
 * Extends TimedRecord with one int, count2, which is stored and returned with no range check.
 */
package app.model;

public class CountRecord extends TimedRecord
{
    private int count2;

    public CountRecord()
    {
        super();
    }

    public final int getCount2()
    {
        return this.count2;
    }

    public final void setCount2(
        int count2)
    {
        this.count2 = count2;
    }
}

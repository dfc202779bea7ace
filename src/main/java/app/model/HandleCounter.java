/*
 * Adds an int count to the inherited copied handle, with no range check.
 */
package app.model;

public class HandleCounter extends HandleContainer
{
    private int count;

    public HandleCounter()
    {
        super();
    }

    public final void setCount(
        int count)
    {
        this.count = count;
    }

    public final int getCount()
    {
        return this.count;
    }
}

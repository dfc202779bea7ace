/*
 * Pairs a short count with an array of HandleRef references.
 */
package app.model;

import app.geom.rect.HandleRef;

public class HandleArrayRecord extends NumericBase
{
    /**
     * count and handles are independent. Setting one neither resizes nor checks the other, and the
     * array is stored by reference.
     */
    private short count;
    private HandleRef[] handles;

    public HandleArrayRecord()
    {
        super();
    }

    public final short getCount()
    {
        return this.count;
    }

    public final HandleRef[] getHandles()
    {
        return this.handles;
    }

    public final void setCount(
        short count)
    {
        this.count = count;
    }

    public final void setHandles(
        HandleRef[] handles)
    {
        this.handles = handles;
    }
}

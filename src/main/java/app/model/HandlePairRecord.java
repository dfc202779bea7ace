/*
 * Holds two HandleRef values, each starting as a new HandleRef, and copies them on every get and
 * set so callers never share the stored instances.
 */
package app.model;

import app.geom.rect.HandleRef;

public class HandlePairRecord extends Model
{
    private HandleRef leftHandle;
    private HandleRef rightHandle;

    public HandlePairRecord()
    {
        super();
        this.leftHandle = new HandleRef();
        this.rightHandle = new HandleRef();
    }

    public final void setRightHandle(
        HandleRef rightHandle)
    {
        // copy is called on the argument, so passing null throws NullPointerException and leaves
        // the old handle unchanged.
        this.rightHandle = rightHandle.copy();
    }

    public final HandleRef getLeftHandle()
    {
        return this.leftHandle.copy();
    }

    public final void setLeftHandle(
        HandleRef leftHandle)
    {
        this.leftHandle = leftHandle.copy();
    }

    public final HandleRef getRightHandle()
    {
        return this.rightHandle.copy();
    }
}

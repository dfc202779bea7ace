package app.model;

import app.geom.rect.HandleRef;

public class HandleContainer extends NumericBase
{
    private HandleRef handle;

    public HandleContainer()
    {
        super();
        // Starts with a fresh handle. setHandle calls copy on its argument, so passing null throws
        // NullPointerException.
        this.handle = new HandleRef();
    }

    // Hands out and stores copies so callers cannot alias the held handle.
    public final HandleRef getHandle()
    {
        return this.handle.copy();
    }

    public final void setHandle(
        HandleRef handle)
    {
        this.handle = handle.copy();
    }
}

/*
 * Owns one Envelope created in the constructor. With no setter, getHolder returns that same
 * instance for the object's lifetime.
 */
package app.model;

import app.codec.model.Envelope;

public class HolderContainer extends IntSource
{
    private Envelope holder;

    public HolderContainer()
    {
        super();
        this.holder = new Envelope();
    }

    public final Envelope getHolder()
    {
        return this.holder;
    }
}

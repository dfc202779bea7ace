/*
 * Base for records that carry an int offset and two shorts, kind and size, and that serialize
 * themselves through write(RecordWriter), where each subclass picks the field order. Only kind is
 * validated.
 */
package app.model;

import raster.emf.Snapshot;
import app.io.core.errors.ArgumentException;
import app.io.core.stream.RecordWriter;

public abstract class AbstractRecord extends Snapshot
{
    private int offset;

    private short kind;

    private short size;

    public final void setSize(
        short value)
    {
        this.size = value;
    }

    public abstract void write(
        RecordWriter writer);

    public final int getOffset()
    {
        return this.offset;
    }

    public final short getKind()
    {
        return this.kind;
    }

    public final short getSize()
    {
        return this.size;
    }

    public final void setOffset(
        int offset)
    {
        this.offset = offset;
    }

    public final void setKind(
        short kind)
    {
        // Any kind other than 1 is rejected before assignment, so a failed call leaves the
        // previous kind in place, which is 0 on a fresh object.
        if ((kind != 1))
        {
            throw new ArgumentException("value", "This value MUST be 0x0001");
        }

        this.kind = kind;
    }
}

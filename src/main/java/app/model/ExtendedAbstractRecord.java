/*
 * Record type that adds two shorts, major and minor, to the inherited offset, kind and size, and
 * writes all five in one fixed order.
 */
package app.model;

import app.io.core.stream.RecordWriter;

public class ExtendedAbstractRecord extends AbstractRecord
{
    private short major;
    private short minor;

    public final void setMinor(
        short minor)
    {
        this.minor = minor;
    }

    @Override
    public final void write(
        RecordWriter writer)
    {
        // Output is offset, major, minor, kind, size: one int followed by four shorts. Readers
        // depend on this sequence, and kind goes out as 0 if setKind never ran.
        writer.writeInt(this.getOffset());
        writer.writeShort(this.major);
        writer.writeShort(this.minor);
        writer.writeShort(this.getKind());
        writer.writeShort(this.getSize());
    }

    public final void setMajor(
        short major)
    {
        this.major = major;
    }

    public final short getMinor()
    {
        return this.minor;
    }

    public final short getMajor()
    {
        return this.major;
    }
}

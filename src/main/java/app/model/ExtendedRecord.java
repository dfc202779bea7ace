/*
 * Record type holding eight int fields on top of the inherited offset, kind and size, with plain
 * accessors and a write method that lays the values out in its own sequence.
 */
package app.model;

import app.io.core.stream.RecordWriter;

public class ExtendedRecord extends AbstractRecord
{
    /**
     * None of these values is checked, so zero and negative numbers are stored as given.
     */
    private int top;
    private int bottom;
    private int width;
    private int height;
    private int depth;
    private int stride;
    private int pitch;
    private int margin;

    public final void setHeight(
        int height)
    {
        this.height = height;
    }

    public final void setBottom(
        int bottom)
    {
        this.bottom = bottom;
    }

    public final int getPitch()
    {
        return this.pitch;
    }

    @Override
    public final void write(
        RecordWriter writer)
    {
        // The written order is not the declaration order. It is offset, pitch, margin, then the
        // shorts kind and size, then top, stride, bottom, width, height and depth: three ints, two
        // shorts, six ints. Moving any call changes the layout that readers of this record expect,
        // so the order must stay as it is.
        writer.writeInt(this.getOffset());
        writer.writeInt(this.pitch);
        writer.writeInt(this.margin);
        writer.writeShort(this.getKind());
        writer.writeShort(this.getSize());
        writer.writeInt(this.top);
        writer.writeInt(this.stride);
        writer.writeInt(this.bottom);
        writer.writeInt(this.width);
        writer.writeInt(this.height);
        writer.writeInt(this.depth);
    }

    public final int getStride()
    {
        return this.stride;
    }

    public final int getBottom()
    {
        return this.bottom;
    }

    public final int getTop()
    {
        return this.top;
    }

    public final void setPitch(
        int pitch)
    {
        this.pitch = pitch;
    }

    public final int getDepth()
    {
        return this.depth;
    }

    public final void setStride(
        int stride)
    {
        this.stride = stride;
    }

    public final int getMargin()
    {
        return this.margin;
    }

    public final int getHeight()
    {
        return this.height;
    }

    public final void setDepth(
        int depth)
    {
        this.depth = depth;
    }

    public final int getWidth()
    {
        return this.width;
    }

    public final void setWidth(
        int width)
    {
        this.width = width;
    }

    public final void setTop(
        int top)
    {
        this.top = top;
    }

    public final void setMargin(
        int margin)
    {
        this.margin = margin;
    }
}

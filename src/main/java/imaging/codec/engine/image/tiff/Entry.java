/*
 * Fixes the tag at construction and leaves the field type, the value view and the deep copy to
 * subclasses, so the writer can handle every entry the same way.
 */
package imaging.codec.engine.image.tiff;

/**
 * One TIFF directory entry: a tag, its field type (2 ASCII, 3 SHORT, 4 LONG, 5 RATIONAL) and its
 * values, which getValue returns as an ArrayUtils view.
 */
public abstract class Entry
{
    private final int tag;

    protected Entry(int tag)
    {
        this.tag = tag;
    }

    public int getTag() { return tag; }

    public abstract int getType();

    public abstract Object getValue();

    public abstract Entry copy();
}

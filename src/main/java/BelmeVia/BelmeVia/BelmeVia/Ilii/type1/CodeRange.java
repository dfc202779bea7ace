/*
 * Lets width-array builders grow runs of codes: a caller asks canExtend whether a code and value
 * fit, then calls extend, which subclasses implement through the protected start and end.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import pdf.objectstream.PdfObject;

/**
 * A run of character codes from start to end (both included) with their values, written into a
 * width array.
 */
abstract class CodeRange
{
    protected int start;
    protected int end;

    protected CodeRange(int start, int end)
    {
        this.start = start;
        this.end = end;
    }

    public int getStart()
    {
        return start;
    }

    public int getEnd()
    {
        return end;
    }

    public boolean contains(int code)
    {
        // Both ends are included, so a range from 5 to 7 holds 5, 6 and 7.
        return code >= start && code <= end;
    }

    public abstract PdfObject[] toPdfObjects();

    public abstract double getValue(int code);

    /** Whether the code with this value can join the range (adjacent or inside, same value). */
    public abstract boolean canExtend(int code, double value);

    protected abstract void extend(int code, double value);
}

/*
 * Mutable record of seven ints, a String label and a nested Frame. Two of the ints, magic and
 * flagWord, accept only one fixed value each and reject anything else.
 */
package app.model;

import raster.emf.Snapshot;
import app.io.core.errors.ArgumentException;

public final class StringRecord extends Snapshot
{
    private int mask;
    private int magic;
    private int flagWord;
    private int offset;
    private int span;
    private int rank;
    private int index;
    private String label;
    /**
     * label and nested are kept by reference without checks, so their getters return null until
     * they are set.
     */
    private Frame nested;

    public StringRecord()
    {
        super();
    }

    public final void setOffset(
        int offset)
    {
        this.offset = offset;
    }

    public final Frame getNested()
    {
        return this.nested;
    }

    public final int getMask()
    {
        return this.mask;
    }

    public final String getLabel()
    {
        return this.label;
    }

    public final int getIndex()
    {
        return this.index;
    }

    public final int getMagic()
    {
        return this.magic;
    }

    public final void setLabel(
        String label)
    {
        this.label = label;
    }

    public final void setMagic(
        int magic)
    {
        // Only 1347637059 is accepted. Any other value throws ArgumentException before assignment
        // and leaves the old value, which stays 0 until a valid call succeeds.
        if ((magic != 1347637059))
        {
            throw new ArgumentException("value");
        }

        this.magic = magic;
    }

    public final int getSpan()
    {
        return this.span;
    }

    public final int getFlagWord()
    {
        return this.flagWord;
    }

    public final void setRank(
        int rank)
    {
        this.rank = rank;
    }

    public final void setMask(
        int mask)
    {
        this.mask = mask;
    }

    public final int getRank()
    {
        return this.rank;
    }

    public final void setSpan(
        int span)
    {
        this.span = span;
    }

    public final void setIndex(
        int index)
    {
        this.index = index;
    }

    public final int getOffset()
    {
        return this.offset;
    }

    public final void setNested(
        Frame nested)
    {
        this.nested = nested;
    }

    public final void setFlagWord(
        int flagWord)
    {
        // Same pattern as setMagic, with 1024 as the single allowed value. A default-constructed
        // record reads 0 here until this setter succeeds.
        if ((flagWord != 1024))
        {
            throw new ArgumentException("value");
        }

        this.flagWord = flagWord;
    }
}

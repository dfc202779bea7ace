/*
 * Mutable holder for two bytes, four shorts and a byte array, with no write method and no checks:
 * each setter stores its argument as given and each getter returns it.
 */
package app.model;

import raster.emf.Snapshot;

public final class ByteRecord extends Snapshot
{
    private byte tag;
    private byte flag;
    private short reserved;
    private short headerWord;
    private short trailerWord;
    /**
     * checkWord is stored like any other field, and nothing here derives it from the other fields
     * or from the payload.
     */
    private short checkWord;
    private byte[] payloadBytes;

    public ByteRecord()
    {
        super();
    }

    public final byte getFlag()
    {
        return this.flag;
    }

    public final void setReserved(
        short reserved)
    {
        this.reserved = reserved;
    }

    public final short getTrailerWord()
    {
        return this.trailerWord;
    }

    public final short getHeaderWord()
    {
        return this.headerWord;
    }

    /**
     * The array is kept by reference, not copied, so later changes a caller makes to it show
     * through getPayloadBytes. Null is accepted.
     */
    public final void setPayloadBytes(
        byte[] payloadBytes)
    {
        this.payloadBytes = payloadBytes;
    }

    public final void setFlag(
        byte flag)
    {
        this.flag = flag;
    }

    public final void setHeaderWord(
        short headerWord)
    {
        this.headerWord = headerWord;
    }

    public final byte[] getPayloadBytes()
    {
        return this.payloadBytes;
    }

    public final short getReserved()
    {
        return this.reserved;
    }

    public final void setTag(
        byte tag)
    {
        this.tag = tag;
    }

    public final void setCheckWord(
        short checkWord)
    {
        this.checkWord = checkWord;
    }

    public final void setTrailerWord(
        short trailerWord)
    {
        this.trailerWord = trailerWord;
    }

    public final short getCheckWord()
    {
        return this.checkWord;
    }

    public final byte getTag()
    {
        return this.tag;
    }
}

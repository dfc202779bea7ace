/*
 * Mutable record body of eight shorts, one int length and a ByteBlock payload. Each setter stores
 * its value as given, and nothing ties length, count or checksum to the payload's contents.
 */
package app.model;

public class RecordBody extends NumericBase
{
    private short typeCode;
    /**
     * This is the only int field. Every other scalar here is a short, so none of them can hold
     * values above 32767.
     */
    private int   length;
    private short version;
    private short flags;
    private short reserved;
    private short count;
    private short status;
    private short sequence;
    private short checksum;
    /**
     * Starts as a fresh ByteBlock, so getPayload returns a non-null block unless setPayload(null)
     * has been called.
     */
    private ByteBlock payload;

    public RecordBody()
    {
        super();
        this.payload = new ByteBlock();
    }

    public final void setCount(
        short count)
    {
        this.count = count;
    }

    public final void setSequence(
        short sequence)
    {
        this.sequence = sequence;
    }

    public final short getSequence()
    {
        return this.sequence;
    }

    public final short getStatus()
    {
        return this.status;
    }

    public final int getLength()
    {
        return this.length;
    }

    /**
     * Returns the held instance itself, not a copy, so changes made through it alter this record.
     * setPayload likewise keeps the caller's object.
     */
    public final ByteBlock getPayload()
    {
        return this.payload;
    }

    public final void setPayload(
        ByteBlock payload)
    {
        this.payload = payload;
    }

    public final short getTypeCode()
    {
        return this.typeCode;
    }

    public final void setLength(
        int length)
    {
        this.length = length;
    }

    public final short getChecksum()
    {
        return this.checksum;
    }

    public final short getReserved()
    {
        return this.reserved;
    }

    public final void setReserved(
        short reserved)
    {
        this.reserved = reserved;
    }

    public final void setVersion(
        short version)
    {
        this.version = version;
    }

    public final short getCount()
    {
        return this.count;
    }

    public final void setTypeCode(
        short typeCode)
    {
        this.typeCode = typeCode;
    }

    public final void setStatus(
        short status)
    {
        this.status = status;
    }

    public final void setFlags(
        short flags)
    {
        this.flags = flags;
    }

    public final short getFlags()
    {
        return this.flags;
    }

    public final short getVersion()
    {
        return this.version;
    }

    public final void setChecksum(
        short checksum)
    {
        this.checksum = checksum;
    }
}

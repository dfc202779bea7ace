/*
 * Plain holder for a record's type code and parameter bytes; data starts as an empty array, so
 * getData returns null only after setData(null).
 */
package app.imaging.engine.core.content;

/**
 * One EMF record: its type code and its parameter bytes (the record without the type and size).
 */
public class Operator
{
    private int code;
    private byte[] data = new byte[0];

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
}

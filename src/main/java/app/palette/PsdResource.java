/*
 * Base for a resource that serializes itself as a signature, a 16-bit id, a length-prefixed name
 * padded to even size, a 32-bit data size and data padded to even size. Subclasses supply
 * getDataSize and writeData, and may override beforeWrite and the two version hooks, which do
 * nothing by default. getLength computes the byte count that writeTo emits, so the two must be
 * changed together. handleVersion calls onVersionOne for 1 and onVersionTwo for every other value.
 */
package app.palette;

import app.geom.rect.ByteOutputBuffer;
import imaging.buffer.ValueEncoder;
import app.runtime.core.diagnostics.KeywordNormalizer;
import app.runtime.core.text.ByteEncoderFactory;

public abstract class PsdResource
{
    private short id;
    private String name;
    
    public final void handleVersion(final int version) {
        if (version == 1) {
            this.onVersionOne();
        }
        else {
            this.onVersionTwo();
        }
    }
    
    protected void onVersionOne() {
    }
    
    protected void onVersionTwo() {
    }
    
    public void beforeWrite() {
    }
    
    public final short getId() {
        return this.id;
    }
    
    public final int getLength() {
        int n = 0;
        if (this.name != null) {
            final int dataLength = Math.min(255, ByteEncoderFactory.getEncoder().getByteCount(this.name));
            // length byte plus name, padded to an even size
            n = dataLength + 1 + (dataLength + 1) % 2;
        }
        else {
            // A null name is written as two zero bytes by writeTo; an empty name also gives 2 in
            // the branch above (0 + 1 + 1).
            n = 2;
        }
        int dataSize = this.getDataSize();
        if (dataSize % 2 != 0) {
            ++dataSize;
        }
        // 10 covers the 4-byte signature, 2-byte id and 4-byte size field; e.g. a 4-byte name
        // gives n = 6 and 3 data bytes pad to 4, so the total is 20.
        return 10 + n + dataSize;
    }
    
    public abstract int getDataSize();
    
    public final void setId(final short id) {
        this.id = id;
    }
    
    public final void setName(final String name) {
        this.name = name;
    }
    
    public final void writeTo(final ByteOutputBuffer byteBuffer) {
        // Runs first so that subclass state is settled before getDataSize is read below.
        this.beforeWrite();
        // '8BIM' resource signature
        byteBuffer.writeBytes(ValueEncoder.int32ToBytes(943868237));
        byteBuffer.writeBytes(ValueEncoder.int16ToBytes(this.id));
        if (KeywordNormalizer.isNullOrEmpty(this.name)) {
            byteBuffer.writeBytes(new byte[2]);
        }
        else {
            final byte[] nameBytes = ByteEncoderFactory.getEncoder().getBytes(this.name);
            final int length = nameBytes.length;
            int n;
            // Names over 255 bytes are cut to 255, the same cap that getLength applies.
            if ((n = length) > 255) {
                n = 255;
            }
            byteBuffer.writeByte((byte)n);
            byteBuffer.write(nameBytes, 0, n);
            if ((n + 1) % 2 != 0) {
                byteBuffer.writeByte((byte)0);
            }
        }
        byteBuffer.writeBytes(ValueEncoder.int32ToBytes(this.getDataSize()));
        this.writeData(byteBuffer);
        // getDataSize is read again after writeData, so it must return the same value both times
        // for the pad byte to agree with the size already written.
        if (this.getDataSize() % 2 != 0) {
            byteBuffer.writeByte((byte)0);
        }
    }
    
    protected abstract void writeData(final ByteOutputBuffer byteBuffer);
}

/*
 * Payload holding a byte array; the setter keeps the caller's array without copying it.
 */
package app.scene.model;

public final class ByteData extends Payload
{
    private byte[] bytes;
    
    public final void setBytes(final byte[] bytes) {
        this.bytes = bytes;
    }
    
    public final byte[] getBytes() {
        return this.bytes;
    }
}

/*
 * Payload holding one byte array, stored and returned as the same reference.
 */
package app.scene.model;

public final class ByteBlob extends Payload {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}

/*
 * Holds a data byte array, a mask byte array, the owning record and the ByteArrayInput codec. Each
 * is set and read through plain accessors, with no checks or defaults.
 */
package app.model;

import app.io.ByteArrayInput;
import raster.emf.Snapshot;

public final class ByteBlock extends Snapshot {

    private AbstractRecord owner;

    /**
     * Both arrays are stored and returned by reference, so changes made through an array from
     * getData or getMask are seen by every holder of that block.
     */
    private byte[] data;
    private byte[] mask;

    private ByteArrayInput codec;

    public final byte[] getData() {
        return data;
    }

    public final void setMask(byte[] bArr) {
        mask = bArr;
    }

    public final void setOwner(AbstractRecord abstractRecord) {
        owner = abstractRecord;
    }

    public final void setCodec(ByteArrayInput byteArrayInput) {
        codec = byteArrayInput;
    }

    public final ByteArrayInput getCodec() {
        return codec;
    }

    public final AbstractRecord getOwner() {
        return owner;
    }

    public final void setData(byte[] bArr) {
        data = bArr;
    }

    public final byte[] getMask() {
        return mask;
    }
}

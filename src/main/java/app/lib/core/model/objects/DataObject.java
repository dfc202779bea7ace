/*
 * Base of descriptor items. write puts the key first and then the subclass's body, and size must
 * count exactly those bytes for callers that sum sizes. Subclasses write their own type tag and
 * payload in writeBody, and they build their size on baseSize.
 */
package app.lib.core.model.objects;

import app.geom.rect.ByteOutputBuffer;
import app.imaging.lib.core.model.PdfObject;

/**
 * A descriptor item: its key, then a 4-byte type tag and the payload that each kind writes.
 */
public abstract class DataObject implements PdfObject {
    private final PdfType type;

    protected DataObject(PdfType type) {
        this.type = type;
    }

    public PdfType getType() {
        return type;
    }

    /** The key, the operator the content code dispatches on. */
    @Override
    public PdfType getOperator() {
        return type;
    }

    /** The size of the key and the type tag. */
    protected int baseSize() {
        // Example: a 4-character key takes 8 bytes, and the 4-byte tag brings this to 12.
        return type.size() + 4;
    }

    /** The bytes write takes. */
    public abstract int size();

    /** Writes the type tag and the payload. */
    protected abstract void writeBody(ByteOutputBuffer stream);

    /** Writes the key, then the body. */
    public void write(ByteOutputBuffer stream) {
        type.write(stream);
        writeBody(stream);
    }

    /** Writes the body alone, as array elements are written. */
    public void writeTo(ByteOutputBuffer stream) {
        // Leaves out the key, so the bytes written are type.size() fewer than size() reports.
        writeBody(stream);
    }
}

/*
 * Writes a descriptor key as a length followed by its Latin-1 bytes, and reports that length so
 * sizes can be summed before writing.
 */
package app.lib.core.model.objects;

import app.geom.rect.ByteOutputBuffer;
import imaging.buffer.ValueEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The key of a descriptor item. Written as a 4-byte length and the name's bytes; a 4-character key
 * is written with length 0 followed by its 4 characters.
 */
public class PdfType {
    private final String name;

    public PdfType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The bytes write takes: the 4-byte length plus the name. */
    public int size() {
        return name.length() + 4;
    }

    public void write(ByteOutputBuffer stream) {
        // ISO-8859-1 gives one byte per char, so size() can count chars; a char outside that set
        // becomes a single replacement byte.
        byte[] bytes = name.getBytes(StandardCharsets.ISO_8859_1);
        // Example: "ab" writes length 2 and two bytes, 6 in all, while "abcd" writes 0 and four
        // bytes, 8 in all, as size() gives.
        stream.write(ValueEncoder.encodeInt(bytes.length == 4 ? 0 : bytes.length));
        stream.write(bytes);
    }
}

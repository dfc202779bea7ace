/*
 * Sizes and writes descriptor strings; encodedLength must equal the byte count that write
 * produces.
 */
package app.lib.core.model.system.runtime.text;

import app.geom.rect.ByteOutputBuffer;
import imaging.buffer.ValueEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Descriptor strings: a 4-byte count of UTF-16 units, then the units big-endian (null counts as "").
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static int encodedLength(String value) {
        // Example: "Ab" gives 4 + 2 × 2 = 8; a surrogate pair counts as two units, which matches
        // its four UTF-16BE bytes.
        return 4 + (value == null ? 0 : value.length() * 2);
    }

    public static void write(ByteOutputBuffer stream, String value) {
        String text = value == null ? "" : value;
        stream.write(ValueEncoder.encodeInt(text.length()));
        stream.write(text.getBytes(StandardCharsets.UTF_16BE));
    }
}

/*
 * Converts between strings and bytes in one character set. A shared UTF-8 instance covers the
 * default case.
 */
package app.runtime.core.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Text encoder of the writers: string to bytes and back in one character set (UTF-8 by default).
 */
public class ByteEncoderFactory {
    /**
     * One immutable shared instance. Subclasses reach other charsets through the protected
     * constructor.
     */
    private static final ByteEncoderFactory utf8 = new ByteEncoderFactory(StandardCharsets.UTF_8);
    private final Charset charset;

    protected ByteEncoderFactory(Charset charset) {
        this.charset = charset;
    }

    public static ByteEncoderFactory getEncoder() { return utf8; }

    /**
     * Encodes the whole string just to count its bytes. For example, "é" gives 2 in UTF-8.
     */
    public int getByteCount(String text) { return getBytes(text).length; }

    public byte[] getBytes(String text) { return text.getBytes(charset); }

    public byte[] encode(String text) { return getBytes(text); }

    /**
     * Decodes only count bytes starting at offset. As with String, malformed input is replaced
     * rather than rejected.
     */
    public String decode(byte[] data, int offset, int count) { return new String(data, offset, count, charset); }
}

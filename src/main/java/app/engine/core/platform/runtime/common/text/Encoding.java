/*
 * Two shared immutable instances each wrap a fixed charset, and getString decodes a byte array
 * with the instance's charset.
 */
package app.engine.core.platform.runtime.common.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A character encoding: the default is one byte a character (ISO-8859-1), Unicode is UTF-16LE.
 */
public final class Encoding {
    /**
     * ISO-8859-1 maps every byte to exactly one char, so any byte array decodes and its length is
     * kept.
     */
    private static final Encoding DEFAULT = new Encoding(StandardCharsets.ISO_8859_1);
    private static final Encoding UNICODE = new Encoding(StandardCharsets.UTF_16LE);

    private final Charset charset;

    private Encoding(Charset charset) {
        this.charset = charset;
    }

    public static Encoding getDefault() {
        return DEFAULT;
    }

    public static Encoding getUnicode() {
        return UNICODE;
    }

    /**
     * For UNICODE, bytes 0x41 0x00 give "A"; an odd trailing byte becomes the replacement
     * character, as new String does with malformed input.
     */
    public String getString(byte[] bytes) {
        return new String(bytes, charset);
    }
}

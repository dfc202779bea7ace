/*
 * Provides two shared encoder instances: getInstance returns US-ASCII and getDefault returns
 * UTF-8. The private constructor means no other charsets can be created.
 */
package app.imaging.lib.core.internal.common.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Encoders of the GIF code: ASCII for block identifiers, UTF-8 for text.
 */
public final class ByteEncoderFactory extends app.runtime.core.text.ByteEncoderFactory {
    /**
     * Both instances are created once when the class loads and are returned on every call.
     */
    private static final ByteEncoderFactory ascii = new ByteEncoderFactory(StandardCharsets.US_ASCII);
    private static final ByteEncoderFactory utf8 = new ByteEncoderFactory(StandardCharsets.UTF_8);

    private ByteEncoderFactory(Charset charset) {
        super(charset);
    }

    /**
     * Returns the ASCII encoder, not the UTF-8 one.
     */
    public static ByteEncoderFactory getInstance() { return ascii; }

    public static ByteEncoderFactory getDefault() { return utf8; }
}

package app.core.lib.platform.render.impl.text;

import java.nio.charset.StandardCharsets;

/**
 * Decodes UTF-8 text.
 */
public final class ByteEncoderFactory
{
    private static final ByteEncoderFactory INSTANCE = new ByteEncoderFactory();

    private ByteEncoderFactory() { }

    public static ByteEncoderFactory instance() { return INSTANCE; }

    public String decodeString(byte[] data, int offset, int count) { return new String(data, offset, count, StandardCharsets.UTF_8); }
}

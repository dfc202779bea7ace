package app.core.lib.platform.render.impl.text;

import java.nio.charset.StandardCharsets;

/**
 * Decodes UTF-8 text.
 */
public final class ByteEncoderFactory extends app.runtime.core.text.ByteEncoderFactory
{
    private static final ByteEncoderFactory INSTANCE = new ByteEncoderFactory();

    private ByteEncoderFactory() { super(StandardCharsets.UTF_8); }

    public static ByteEncoderFactory instance() { return INSTANCE; }

    public String decodeString(byte[] data, int offset, int count) { return decode(data, offset, count); }
}

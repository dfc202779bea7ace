/*
 * Holds only the nested ByteEncoderFactory; the outer class cannot be instantiated.
 */
package com.lanvitec.lib.core.internal.runtime;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Text encoding of the SVG code.
 */
public final class TextEngine
{
    private TextEngine() { }

    /**
     * Converts between strings and bytes in one charset; the default one is UTF-8.
     */
    public static final class ByteEncoderFactory
    {
        /**
         * The constructor is private, so getDefault returns the only instance and every caller
         * encodes with UTF-8.
         */
        private static final ByteEncoderFactory DEFAULT = new ByteEncoderFactory(StandardCharsets.UTF_8);
        private final Charset charset;

        private ByteEncoderFactory(Charset charset) { this.charset = charset; }

        public static ByteEncoderFactory getDefault() { return DEFAULT; }

        /**
         * Malformed bytes are replaced rather than rejected, as the String constructor that takes
         * a Charset does.
         */
        public String getString(byte[] data) { return new String(data, charset); }

        public byte[] getBytes(String text) { return text.getBytes(charset); }
    }
}

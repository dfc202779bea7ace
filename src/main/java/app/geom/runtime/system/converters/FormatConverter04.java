/*
 * Detects EPS by a four-byte binary header or by its first text line within 64 bytes. Its loader
 * always throws UnsupportedImageException, so detection can succeed while loading fails.
 */
package app.geom.runtime.system.converters;

import app.geom.rect.ImageConverter;
import imaging.exceptions.UnsupportedImageException;

/**
 * EPS (format id 262144): a "%!PS-Adobe-... EPSF-" first line, or the binary EPS header C5 D0 D3 C6.
 * The code holds the previewed-image base of EPS but no reader, so loading reports that.
 */
public final class FormatConverter04 extends SignatureConverter {
    private static final byte[] BINARY = {(byte) 0xC5, (byte) 0xD0, (byte) 0xD3, (byte) 0xC6};

    public FormatConverter04() {
        super(262144L, 64);
    }

    @Override
    boolean matches(byte[] head, int n) {
        if (startsAt(head, n, 0, BINARY)) return true;
        // The bytes are read as ISO-8859-1 and cut at the first CR or LF, so both markers must be
        // on the first line; with no line break the whole probe counts as that line.
        String first = new String(head, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1).split("[\r\n]", 2)[0];
        return first.startsWith("%!PS-Adobe-") && first.contains("EPSF-");
    }

    @Override
    public ImageConverter createConverter() {
        return buffer -> {
            throw new UnsupportedImageException("No EPS reader exists in this library.");
        };
    }
}

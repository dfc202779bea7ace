/*
 * Detects SVG by a leading '<' and an '<svg' tag within the first 1024 bytes, then parses the data
 * through SvgImage.fromStream.
 */
package app.geom.runtime.system.converters;

import app.geom.rect.ImageConverter;
import svg.loader.SvgImage;

/**
 * SVG (format id 0x4000): XML text whose markup holds an svg element.
 */
public final class FormatConverter03 extends SignatureConverter {
    public FormatConverter03() {
        super(0x4000L, 1024);
    }

    @Override
    boolean matches(byte[] head, int n) {
        // The second prefix adds three characters that startsWith encodes as bytes EF BB BF.
        // Whitespace before the '<' fails the test, and an svg tag past the probe is not seen.
        return (startsWith(head, n, "<") || startsWith(head, n, "\u00EF\u00BB\u00BF<")) && contains(head, n, "<svg");
    }

    @Override
    public ImageConverter createConverter() {
        return buffer -> SvgImage.fromStream(new com.lanvitec.lib.core.io.Stream(buffer.getBuffer()));
    }
}

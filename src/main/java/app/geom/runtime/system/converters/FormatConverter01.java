/*
 * Detects GIF data by either six-byte signature and loads it with a new GifLoader.
 */
package app.geom.runtime.system.converters;

import app.geom.rect.ImageConverter;
import app.gif.image.GifLoader;

/**
 * GIF (format id 4): "GIF87a" or "GIF89a".
 */
public final class FormatConverter01 extends SignatureConverter {
    public FormatConverter01() {
        // Probes exactly six bytes, the length of both signatures.
        super(4L, 6);
    }

    @Override
    boolean matches(byte[] head, int n) { return startsWith(head, n, "GIF87a") || startsWith(head, n, "GIF89a"); }

    @Override
    public ImageConverter createConverter() { return new GifLoader(); }
}

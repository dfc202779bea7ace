/*
 * Ignores its image, stream and settings and returns at once, leaving the output stream exactly as
 * it was.
 */
package app.image.icns.write;

import app.asyncstream.AsyncStream;
import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.imaging.lib.core.image.ImageWriter;

/**
 * Writer of the factory that accepts nothing: it writes no bytes.
 */
public class NullImageWriter implements ImageWriter {
    @Override
    public void write(BaseImage image, AsyncStream output, BaseSettings settings) {
    }
}

/*
 * Declares the single operation that encodes a BaseImage onto an AsyncStream under the given
 * BaseSettings.
 */
package app.imaging.lib.core.image;

import app.asyncstream.AsyncStream;
import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;

/**
 * Writes an image to a stream in a format.
 */
public interface ImageWriter {
    /**
     * The image is encoded according to settings and the encoded bytes go to output.
     */
    void write(BaseImage image, AsyncStream output, BaseSettings settings);
}

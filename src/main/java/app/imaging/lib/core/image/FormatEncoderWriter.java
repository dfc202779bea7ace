/*
 * Implements ImageWriter by checking the image and output for null and then letting the image save
 * itself to the output, so the bytes are in the image's own format.
 */
package app.imaging.lib.core.image;

import app.asyncstream.AsyncStream;
import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.imaging.lib.core.internal.common.exceptions.NullArgumentException;

/**
 * Writer that writes the image through the encoder of the image's own format (its save).
 */
public abstract class FormatEncoderWriter implements ImageWriter {
    @Override
    public void write(BaseImage image, AsyncStream output, BaseSettings settings) {
        // Both checks run before save, so a null argument fails with a NullArgumentException
        // naming it.
        if (image == null) throw new NullArgumentException("image");
        if (output == null) throw new NullArgumentException("output");
        image.save(output);
    }
}

package app.image.icns.write;

import app.imaging.lib.core.image.FormatEncoderWriter;

/**
 * Writer of vector images. It writes through the image's own format encoder.
 */
public class VectorImageWriter extends FormatEncoderWriter {
}

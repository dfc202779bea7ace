package app.imaging.lib.core.internal.impl.bitmap;

import app.imaging.lib.core.image.FormatEncoderWriter;

/**
 * Writer of SVG documents under table options. It writes through the image's own format encoder.
 */
public class BitmapWriter extends FormatEncoderWriter {
}

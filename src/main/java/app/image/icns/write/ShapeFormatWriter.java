package app.image.icns.write;

import app.imaging.lib.core.image.FormatEncoderWriter;

/**
 * Writer for the encoder settings of raster and SVG images. It writes through the image's own format encoder.
 */
public class ShapeFormatWriter extends FormatEncoderWriter {
}

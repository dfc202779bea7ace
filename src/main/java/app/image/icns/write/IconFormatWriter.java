package app.image.icns.write;

import app.imaging.lib.core.image.FormatEncoderWriter;

/**
 * Writer of rasterized vector images (EMF) with icon export options. It writes through the image's own format encoder.
 */
public class IconFormatWriter extends FormatEncoderWriter {
}

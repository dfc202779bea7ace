package app.image.icns.write;

import app.imaging.lib.core.image.FormatEncoderWriter;

/**
 * Writer of EMF images whose options name node rasterization. It writes through the image's own format encoder.
 */
public class RasterFallbackWriter extends FormatEncoderWriter {
}

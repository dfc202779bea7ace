package app.image.icns.write;

import app.geom.rect.AbstractRasterImage;
import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.imaging.lib.core.image.ImageWriter;
import app.imaging.lib.core.image.WriterFactory;
import app.copy.BitPacker;
import image.encoder.settings.EncoderSettings;

public class ShapeFormatMatcher implements WriterFactory {

  @Override
  public ImageWriter create() {
    return new ShapeFormatWriter();
  }

  /**
   * Check for EncoderSettings in context and a raster image or a memory limit of 16384 in the image.
   *
   * @param sourceImage The source image.
   * @param context The current context.
   * @return True if the writer accepts the image and context.
   */
  @Override
  public boolean accepts(BaseImage sourceImage, BaseSettings context) {
    // EncoderSettings is required in every case. Beyond that, either a raster image or a memory
    // limit of exactly 16384 passes. The null check guards the getMemoryLimit call.
    return (BitPacker.isInstance(context, EncoderSettings.class) &&
        (BitPacker.isInstance(sourceImage, AbstractRasterImage.class) ||
            (sourceImage != null && sourceImage.getMemoryLimit() == 16384L)));
  }
}

package app.image.icns.write;

import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.imaging.lib.core.image.ImageWriter;
import app.imaging.lib.core.image.WriterFactory;

/**
 * accepts always returns false, so selection through accepts never picks this factory.
 */
public class NullWriterFactory implements WriterFactory {

  @Override
  public ImageWriter create() {
    return new NullImageWriter();
  }

  /**
   * Always return false.
   *
   * @param sourceImage The source image.
   * @param context The current context.
   * @return false
   */
  @Override
  public boolean accepts(BaseImage sourceImage, BaseSettings context) {
    return false;
  }
}

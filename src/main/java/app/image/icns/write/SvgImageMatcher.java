/*
 * Writer factory that returns a new VectorImageWriter and accepts any VectorImage source whatever
 * the settings; a null source fails instanceof and is refused.
 */
package app.image.icns.write;

import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.imaging.lib.core.image.ImageWriter;
import app.imaging.lib.core.image.WriterFactory;
import app.imaging.lib.core.vector.VectorImage;

public class SvgImageMatcher implements WriterFactory {

  @Override
  public ImageWriter create() {
    return new VectorImageWriter();
  }

  @Override
  public boolean accepts(BaseImage source, BaseSettings context) {
    return source instanceof VectorImage;
  }
}

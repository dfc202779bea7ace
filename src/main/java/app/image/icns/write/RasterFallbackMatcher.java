/*
 * Writer factory whose accepts picks a RasterFallbackWriter for EmfRasterizer sources whose
 * settings are not RasterSettings but whose parent settings are NodeSettings.
 */
package app.image.icns.write;

import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.imaging.lib.core.image.ImageWriter;
import app.imaging.lib.core.image.WriterFactory;
import app.copy.BitPacker;
import raster.emf.EmfRasterizer;
import image.encoder.settings.NodeSettings;
import app.imaging.lib.core.settings.RasterSettings;

public class RasterFallbackMatcher implements WriterFactory {

  @Override
  public ImageWriter create() {
    return new RasterFallbackWriter();
  }

  @Override
  public boolean accepts(BaseImage sourceImage, BaseSettings context) {
    // The RasterSettings test looks at the context itself, while the NodeSettings test looks at
    // its parent.
    return !BitPacker.isInstance(context, RasterSettings.class) &&
        BitPacker.isInstance(context.getParent(), NodeSettings.class) &&
        BitPacker.isInstance(sourceImage, EmfRasterizer.class);
  }
}

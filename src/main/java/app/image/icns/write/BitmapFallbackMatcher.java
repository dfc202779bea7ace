package app.image.icns.write;

import app.imaging.lib.core.documents.SvgImageData;
import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.imaging.lib.core.image.ImageWriter;
import app.imaging.lib.core.image.WriterFactory;
import app.imaging.lib.core.internal.impl.bitmap.BitmapWriter;
import app.copy.BitPacker;
import image.encoder.settings.EncoderContext;
import app.imaging.lib.core.settings.RasterSettings;
import image.encoder.settings.TableSettings;

public class BitmapFallbackMatcher implements WriterFactory {

  /**
   * Create BitmapWriter instance.
   *
   * @return new instance of BitmapWriter.
   */
  @Override
  public final ImageWriter create() {
    // Each call returns a new BitmapWriter.
    return new BitmapWriter();
  }

  /**
   * Don't accept if we are dealing with RasterSettings or with EncoderContext.
   *
   * @param sourceImage The source image
   * @param context The current context.
   * @return true unless we are dealing with RasterSettings or with EncoderContext,
   *     and only for TableSettings parents and SvgImageData sources.
   */
  @Override
  public final boolean accepts(BaseImage sourceImage, BaseSettings context) {
    // All four checks are required: the context is neither RasterSettings nor EncoderContext, its
    // parent is TableSettings, and the source is SvgImageData. The parent is examined before the
    // source type.
    return (!BitPacker.isInstance(context, RasterSettings.class) &&
        !BitPacker.isInstance(context, EncoderContext.class) &&
        BitPacker.isInstance(context.getParent(), TableSettings.class)) &&
        BitPacker.isInstance(sourceImage, SvgImageData.class);
  }
}

/*
 * Writer factory whose create returns a new IconFormatWriter on each call, and whose accepts picks
 * that writer by the types of the source and the settings.
 */
package app.image.icns.write;

import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.imaging.lib.core.image.ImageWriter;
import app.imaging.lib.core.image.WriterFactory;
import app.copy.BitPacker;
import raster.emf.RasterizerBase;
import image.encoder.settings.ExtraSettings;

/**
 * Accepts a rasterizer source together with ExtraSettings.
 */
public class IconFormatMatcher implements WriterFactory {

    @Override
    public ImageWriter create() {
        return new IconFormatWriter();
    }

    @Override
    public boolean accepts(BaseImage sourceImage, BaseSettings context) {
        // Both type checks go through BitPacker.isInstance and both must pass, so a rasterizer
        // source with other settings is refused.
        return BitPacker.isInstance(sourceImage, RasterizerBase.class)
            && BitPacker.isInstance(context, ExtraSettings.class);
    }
}

/*
 * Builds a path-gradient boundary. The path's channel points are converted by ModelConverter,
 * copied into an ImageSource, and then set on a new ImageEffect.
 */
package app.render.emfplus.brush;

import app.render.emfplus.convert.ModelConverter;
import app.render.emfplus.effects.ImageEffect;
import app.render.emfplus.effects.ImageSource;
import app.scene.model.LayerInfo;

/**
 * Builds the boundary path of a path gradient from a path record.
 */
final class ImageTransformFactory
{
    private ImageTransformFactory() { }

    static ImageEffect createEffect(LayerInfo path)
    {
        ImageEffect effect = new ImageEffect();
        // Both fromBitmap and setSource copy the point array, so the effect never shares an array
        // with the record.
        effect.setSource(ImageSource.fromBitmap(ModelConverter.convert(path.getChannels())));
        return effect;
    }
}

/*
 * A PixelHandler that can also produce, through decorate, a handler wrapping a given image.
 */
package imaging.buffer;

import app.geom.rect.AbstractRasterImage;
import app.geom.rect.PixelHandler;

/**
 * A handler that wraps the image it is installed on.
 */
public interface RendererDecorator extends PixelHandler {
    PixelHandler decorate(AbstractRasterImage image);
}

package app.image.icns.write;

import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.geom.rect.IntRect;
import app.imaging.lib.core.internal.impl.output.OutputBase;
import app.imaging.lib.core.targets.RenderTarget;

import java.io.OutputStream;

/**
 * Output that renders an image through a renderer.
 */
final class SvgRenderingStream extends OutputBase {

  /**
   * These fields are assigned only in the constructor and handed unchanged to every render call.
   */
  private RendererBase renderer;
  private IntRect options;
  private BaseImage image;
  private BaseSettings context;

  /**
   * Creates the SvgRenderingStream.
   *
   * @param renderer The renderer.
   * @param image The image.
   * @param stream The output stream.
   * @param context The BaseSettings.
   * @param options The rendering options.
   */
  SvgRenderingStream(RendererBase renderer, BaseImage image, OutputStream stream, BaseSettings context, IntRect options) {
    super(stream);
    this.renderer = renderer;
    this.options = options;
    this.image = image;
    this.context = context;
  }

  /**
   * Renders onto the RenderTarget.
   *
   * @param target The RenderTarget.
   */
  @Override
  public final void onRender(RenderTarget target) {
    // Each call renders the image again onto the given target, using the stored context and
    // options.
    renderer.render(image, target, context, options);
  }
}

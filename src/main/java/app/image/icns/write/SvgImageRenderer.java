/*
 * Renders an SvgImage source by rasterizing its pages with the parent SvgSettings, gathering them
 * into a ShapeList fed to a ShapeSinkImpl, and replaying those shapes onto a canvas through
 * ShapeRenderer. The canvas kind depends on the settings: ExtraSettings gives a fixed-DPI canvas,
 * and anything else gives a canvas sized from the image. The finished rasterizer is written to the
 * target and disposed afterwards.
 */
package app.image.icns.write;

import app.imaging.lib.core.canvas.Canvas;
import app.imaging.lib.core.canvas.SizedCanvas;
import app.imaging.lib.core.devices.DpiCanvas;
import app.imaging.lib.core.exceptions.RenderException;
import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.imaging.lib.core.image.Dimensions;
import app.geom.rect.IntRect;
import app.imaging.lib.core.internal.impl.builders.ShapeBuilder;
import app.imaging.lib.core.internal.impl.renderers.ShapeRenderer;
import app.imaging.lib.core.internal.impl.shapes.PageList;
import app.imaging.lib.core.internal.impl.shapes.ShapeList;
import app.imaging.lib.core.internal.impl.sinks.ShapeSinkImpl;
import app.imaging.lib.core.internal.impl.svg.SvgPageRasterizer;
import app.copy.BitPacker;
import app.imaging.lib.core.internal.impl.visitors.ShapeSink;
import raster.emf.RasterizerBase;
import image.encoder.settings.ExtraSettings;
import app.imaging.lib.core.settings.SvgSettings;
import svg.loader.SvgImage;
import app.imaging.lib.core.targets.RenderTarget;

/**
 * Renders svg images.
 */
public class SvgImageRenderer extends RendererBase {

  @Override
  public void doRender(BaseImage source, RenderTarget target, BaseSettings context, IntRect renderRect) {
    SvgImage svgImage = BitPacker.castTo(source, SvgImage.class);
    // A null from castTo is turned into a RenderException before any rasterizing starts.
    if (svgImage == null) {
      throw new RenderException("Source image is not equal SvgImage");
    }

    SvgSettings settings = BitPacker.castTo(context.getParent(), SvgSettings.class);

    PageList pageList = new SvgPageRasterizer(svgImage, 1).rasterize(settings);
    ShapeList shapes = new ShapeList();
    for (int i = 0, size = pageList.size(); i < size; i++) {
      shapes.add(pageList.get(i));
    }

    ShapeSink visitor = new ShapeSinkImpl(new ShapeBuilder());
    visitor.setShapes(shapes);
    Canvas canvas;
    if (context instanceof ExtraSettings) {
      canvas = new DpiCanvas(svgImage.getRoot(), BitPacker.dpi(96.0F));
    } else {
      canvas = new SizedCanvas(
          svgImage.getRoot(), svgImage.getViewBox(),
          new Dimensions(
              BitPacker.toUnit(Float.valueOf(svgImage.getWidth() / 100.0F), 13),
              BitPacker.toUnit(Float.valueOf(svgImage.getHeight() / 100.0F), 13)
          ));
    }

    canvas.configure(source.getBackground());
    ShapeRenderer deviceRenderer = new ShapeRenderer(visitor, canvas);
    deviceRenderer.run();

    RasterizerBase rasterizer = canvas.finish();
    try {
      rasterizer.writeTo(target);
    } finally {
      rasterizer.dispose();
    }
  }
}

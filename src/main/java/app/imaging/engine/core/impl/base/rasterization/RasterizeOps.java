/*
 * Turns an EMF rasterizer's callback list into pixels. After preparing the image it picks the
 * output size and copies the callback entries into a typed operator list. It then hands them to
 * EmfRecordPainter with the options' colour and wraps the result in a RasterResult.
 */
package app.imaging.engine.core.impl.base.rasterization;

import app.imaging.engine.core.content.Operator;
import app.imaging.engine.core.impl.base.raster.RasterResult;
import image.encoder.settings.NodeSettings;
import java.util.ArrayList;
import java.util.List;
import raster.emf.CallbackList;
import raster.emf.EmfRasterizer;

/**
 * Rasterizes an EMF image: its operator list drawn at the options' size (the image size where the
 * options give none) over the options' colour.
 */
public final class RasterizeOps
{
    private RasterizeOps() { }

    /**
     * @param source the container the image was loaded from
     * @param pageIndex the page; EMF has one, 0
     */
    public static RasterResult rasterize(EmfRasterizer image, Object source, int pageIndex, NodeSettings options)
    {
        image.prepare();
        // A width of 0 or less in the options falls back to the image's own; options of 0 by 300
        // over a 640 by 480 image give 640 by 300.
        int width = options.getWidth() > 0 ? options.getWidth() : image.getWidth();
        int height = options.getHeight() > 0 ? options.getHeight() : image.getHeight();
        CallbackList callback = image.getCallback();
        List<Operator> operators = new ArrayList<>();
        // Each callback entry is cast, so the list must hold only Operator instances or this loop
        // throws ClassCastException.
        for (int i = 0; i < callback.size(); i++)
            operators.add((Operator) callback.get(i));
        int[] pixels = EmfRecordPainter.paint(operators, width, height, options.getColor().getArgb());
        return new RasterResult(width, height, pixels);
    }
}

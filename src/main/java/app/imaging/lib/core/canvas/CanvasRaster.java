/*
 * Wraps the pixels a canvas produced as a rasterizer. Size and rasterize come straight from the
 * held result, whatever source is given. writeTo rebuilds an ARGB image from those pixels and
 * encodes it as PNG onto the stream.
 */
package app.imaging.lib.core.canvas;

import app.imaging.engine.core.impl.base.raster.RasterResult;
import app.imaging.lib.core.exceptions.RenderException;
import app.imaging.lib.core.streams.ByteSource;
import image.encoder.settings.Node;
import raster.emf.RasterizerBase;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The picture a canvas produced; it saves as PNG.
 */
final class CanvasRaster extends RasterizerBase {
    private final RasterResult result;

    CanvasRaster(RasterResult result) {
        this.result = result;
    }

    @Override
    public int getWidth() { return result.getWidth(); }

    @Override
    public int getHeight() { return result.getHeight(); }

    @Override
    public RasterResult rasterize(Node source) { return result; }

    @Override
    protected void writeTo(ByteSource stream) {
        BufferedImage image = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
        // The stored pixels run row by row with stride width, matching the scan size given to
        // setRGB.
        image.setRGB(0, 0, getWidth(), getHeight(), result.getPixels(), 0, getWidth());
        try {
            OutputStream out = stream.asOutputStream();
            ImageIO.write(image, "png", out);
            // Flushing pushes the PNG bytes on to the stream, which is left open for the caller.
            out.flush();
        } catch (IOException e) {
            // Only the I/O error's message is carried over into the RenderException.
            throw new RenderException("Cannot write the picture: " + e.getMessage());
        }
    }
}

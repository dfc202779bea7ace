/*
 * ShapeSink that converts each picture of its ShapeList into a BufferedImage through the
 * ShapeBuilder. It draws them in list order, each stretched over the whole target area, so later
 * pictures cover earlier ones.
 */
package app.imaging.lib.core.internal.impl.sinks;

import app.imaging.lib.core.internal.impl.builders.ShapeBuilder;
import app.imaging.lib.core.internal.impl.shapes.ShapeList;
import app.imaging.lib.core.internal.impl.visitors.ShapeSink;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Draws its shapes in order, each built into an image and scaled to the area.
 */
public final class ShapeSinkImpl implements ShapeSink {
    private final ShapeBuilder builder;
    /**
     * Starts empty, so drawTo before setShapes draws nothing; setShapes replaces the list
     * reference without copying it.
     */
    private ShapeList shapes = new ShapeList();

    public ShapeSinkImpl(ShapeBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void setShapes(ShapeList value) { this.shapes = value; }

    @Override
    public void drawTo(Graphics2D graphics, int width, int height) {
        // The bilinear hint stays set on the caller's Graphics2D after this returns.
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        // Every picture is rebuilt into a new image on each call and scaled to width by height
        // from the origin, with no image observer.
        for (int i = 0; i < shapes.size(); i++) graphics.drawImage(builder.build(shapes.get(i)), 0, 0, width, height, null);
    }
}

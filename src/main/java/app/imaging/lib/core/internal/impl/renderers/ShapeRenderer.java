/*
 * Runnable that has a ShapeSink draw onto a canvas's graphics, stretched to the canvas's full
 * width and height.
 */
package app.imaging.lib.core.internal.impl.renderers;

import app.imaging.lib.core.canvas.Canvas;
import app.imaging.lib.core.internal.impl.visitors.ShapeSink;

/**
 * Draws the shapes of a sink onto a canvas.
 */
public final class ShapeRenderer implements Runnable {
    private final ShapeSink sink;
    private final Canvas canvas;

    public ShapeRenderer(ShapeSink sink, Canvas canvas) {
        this.sink = sink;
        this.canvas = canvas;
    }

    /**
     * Graphics, width and height are read from the canvas at the moment run is called.
     */
    @Override
    public void run() { sink.drawTo(canvas.getGraphics(), canvas.getWidth(), canvas.getHeight()); }
}

/*
 * Contract for drawing a set list of pictures onto a graphics context: setShapes first, then
 * drawTo.
 */
package app.imaging.lib.core.internal.impl.visitors;

import app.imaging.lib.core.internal.impl.shapes.ShapeList;

import java.awt.Graphics2D;

/**
 * Receives the shapes to draw and draws them.
 */
public interface ShapeSink {
    /**
     * Replaces the pictures used by later drawTo calls.
     */
    void setShapes(ShapeList shapes);

    /** Draws the shapes stretched over a width x height area. */
    void drawTo(Graphics2D graphics, int width, int height);
}

package app.render.emfplus.brush;

import app.geom.rect.Vec2;
import app.render.emfplus.geometry.TextLine;

/**
 * Converts vectors to geometry values.
 */
public final class ColorStop {
    /**
     * Converts a vector into a concrete vector instance.
     */
    public static TextLine toVector(Vec2 vector) {
        // Only X and Y are copied into a new instance.
        return new TextLine(vector.getX(), vector.getY());
    }
}

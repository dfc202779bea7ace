/*
 * A holder for a brush matrix that can be swapped after the brush is built.
 */
package app.render.emfplus.drawing;

import app.render.emfplus.graphics.ColorSource;

/**
 * The transform of a brush; its matrix can be replaced.
 */
public class Transform
{
    private ColorSource matrix;

    public Transform(ColorSource matrix) { this.matrix = matrix; }

    public ColorSource getMatrix() { return matrix; }

    /**
     * Replaces the reference held. The old ColorSource is not changed.
     */
    public void setSource(ColorSource matrix) { this.matrix = matrix; }
}

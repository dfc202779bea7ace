/*
 * The shared state of gradient brushes: a transform of their own, plus either preset colour stops
 * or blend positions and factors.
 */
package app.render.emfplus.graphics;

import app.render.emfplus.drawing.Transform;

/**
 * What linear and path gradients share: preset colour stops or blend positions and factors, and
 * the brush transform.
 */
public abstract class GradientBrush extends Brush
{
    /**
     * Each brush gets its own identity transform. The field is final, but its matrix can be
     * replaced through Transform.setSource.
     */
    private final Transform transform = new Transform(new ColorSource());
    /**
     * The stops, positions and factors are null until set. The arrays are stored as given, not
     * copied.
     */
    private ColorStopEntry[] stops;
    private float[] positions;
    private float[] factors;

    public Transform getTransform() { return transform; }
    public ColorStopEntry[] getStops() { return stops; }
    public void setStops(ColorStopEntry[] stops) { this.stops = stops; }
    public float[] getPositions() { return positions; }
    public void setPositions(float[] positions) { this.positions = positions; }
    public float[] getFactors() { return factors; }
    public void setFactors(float[] factors) { this.factors = factors; }
}

/*
 * A float array whose values are gradient offsets, paired with a separate array of blend factors.
 */
package app.scene.model;

/**
 * Blend data of a gradient: the positions (the float values) and the blend factor at each.
 */
public class GradientData extends FloatArray
{
    /**
     * Set on its own, so its length is never checked against the offsets.
     */
    private float[] factors;

    public final float[] getOffsets() { return getValues(); }

    public final float[] getFactors() { return factors; }

    public final void setFactors(float[] factors) { this.factors = factors; }
}

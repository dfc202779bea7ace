package app.scene.model;

/**
 * Value node that holds a float array, stored and returned as is.
 */
public final class FloatData extends ValueNode {
    private float[] values;

    public final void setValues(float[] value) {
        values = value;
    }

    public final float[] getValues() {
        return values;
    }
}

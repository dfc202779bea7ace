/*
 * Abstract Node holding a float array by reference; IndexArray extends it with integer indices.
 */
package app.scene.model;

public abstract class FloatArray extends Node
{
    private float[] values;
    
    public final void setValues(final float[] values) {
        this.values = values;
    }
    
    public final float[] getValues() {
        return this.values;
    }
}

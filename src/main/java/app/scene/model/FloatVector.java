/*
 * Node holding a float array by reference, with the same members as FloatArray but not extending
 * it.
 */
package app.scene.model;

public final class FloatVector extends Node
{
    private float[] values;
    
    public final void setValues(final float[] values) {
        this.values = values;
    }
    
    public final float[] getValues() {
        return this.values;
    }
}

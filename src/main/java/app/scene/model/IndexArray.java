/*
 * FloatArray that adds an int index array, stored and returned by reference.
 */
package app.scene.model;

public final class IndexArray extends FloatArray
{
    private int[] indices;
    
    public final void setIndices(final int[] indices) {
        this.indices = indices;
    }
    
    public final int[] getIndices() {
        return this.indices;
    }
}

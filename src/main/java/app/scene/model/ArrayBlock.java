/*
 * Holds a count and an array of IntRect entries; the count is set on its own and is not derived
 * from the array length.
 */
package app.scene.model;

import app.geom.rect.IntRect;

public final class ArrayBlock extends Compound
{
    private int count;
    private IntRect[] entries;
    
    public final int getCount() {
        return this.count;
    }
    
    public final void setCount(final int count) {
        this.count = count;
    }
    
    public final void setEntries(final IntRect[] entries) {
        this.entries = entries;
    }
}

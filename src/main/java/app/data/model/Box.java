/*
 * Holds a box element's width, height and count, plus one keyframe created in the constructor, on
 * top of the node state kept by ElementBase.
 */
package app.data.model;

import app.geom.rect.Keyframe;
import app.data.support.system.ArgumentException;

public final class Box extends ElementBase {
    private Keyframe transform;
    private float width;
    private float height;
    private int count;
    
    public Box(Bitfield node) {
        super(node);
        this.transform = new Keyframe();
    }
    
    public final void setCount(int i) {
        this.count = i;
    }
    
    public final float getWidth() {
        return this.width;
    }
    
    /**
     * Throws ArgumentException for a negative width before storing it, so a failed call keeps the
     * old width; zero is accepted.
     */
    public final void setWidth(float width) {
        if (width < 0) {
            throw new ArgumentException("value");
        }
        
        this.width = width;
    }
    
    public final float getHeight() {
        return this.height;
    }
    
    public final void setHeight(float height) {
        this.height = height;
    }
    
    /**
     * Passes this box's own keyframe to the argument's assign method. The stored keyframe
     * reference never changes after construction, because it is private and no setter replaces it.
     */
    public final void applyTransform(Keyframe transform) {
        transform.assign(this.getTransform());
    }

    public final Keyframe getTransform() {
        return this.transform;
    }
    
    public final int getCount() {
        return this.count;
    }
}

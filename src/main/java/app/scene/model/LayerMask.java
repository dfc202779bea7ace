/*
 * BaseRenderable describing a mask by four integer edges, an integer default colour and a Payload
 * holding its data. Each edge is stored on its own; nothing checks that left is at most right or
 * top at most bottom.
 */
package app.scene.model;

public final class LayerMask extends BaseRenderable
{
    private int left;
    private int top;
    private int right;
    private int bottom;
    /**
     * Stored as a plain int with no range check.
     */
    private int defaultColor;
    /**
     * Typed as the abstract Payload, so any subtype such as ByteData can be attached; it is null
     * until setData is called.
     */
    private Payload data;
    
    public final int getLeft() {
        return this.left;
    }
    
    public final void setLeft(final int left) {
        this.left = left;
    }
    
    public final int getTop() {
        return this.top;
    }
    
    public final void setTop(final int top) {
        this.top = top;
    }
    
    public final int getRight() {
        return this.right;
    }
    
    public final void setRight(final int right) {
        this.right = right;
    }
    
    public final int getBottom() {
        return this.bottom;
    }
    
    public final void setBottom(final int bottom) {
        this.bottom = bottom;
    }
    
    public final int getDefaultColor() {
        return this.defaultColor;
    }
    
    public final void setDefaultColor(final int defaultColor) {
        this.defaultColor = defaultColor;
    }
    
    public final Payload getData() {
        return this.data;
    }
    
    public final void setData(final Payload data) {
        this.data = data;
    }
}

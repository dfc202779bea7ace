/*
 * Node holding an integer width and height, both zero until set; no check rejects negative values.
 */
package app.scene.model;

public final class Size extends Node
{
    private int width;
    private int height;
    
    public final int getHeight() {
        return this.height;
    }
    
    public final int getWidth() {
        return this.width;
    }
    
    public final void setHeight(final int height) {
        this.height = height;
    }
    
    public final void setWidth(final int width) {
        this.width = width;
    }
}

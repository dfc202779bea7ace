/*
 * Block describing an image: width, height, depth, channel count, a MaterialBinding colour mode
 * and a palette Keyframe. The integer fields are stored as given with no checks and are zero until
 * set. The palette object is created once in the constructor and never replaced; attachPalette
 * fills it from another keyframe instead.
 */
package app.scene.model;

import app.geom.rect.Keyframe;

public final class ImageInfo extends Block
{
    private int width;
    private int height;
    private int depth;
    private int channels;
    private MaterialBinding colorMode;
    /**
     * Final, so every result of getPalette is the same instance that attachPalette writes into.
     */
    private final Keyframe palette;
    
    public ImageInfo() {
        this.palette = new Keyframe();
    }
    
    public final Keyframe getPalette() {
        return this.palette;
    }
    
    public final int getWidth() {
        return this.width;
    }
    
    public final void setWidth(final int width) {
        this.width = width;
    }
    
    public final int getHeight() {
        return this.height;
    }
    
    public final void setHeight(final int height) {
        this.height = height;
    }
    
    public final int getChannels() {
        return this.channels;
    }
    
    public final void setChannels(final int channels) {
        this.channels = channels;
    }
    
    public final int getDepth() {
        return this.depth;
    }
    
    public final void setDepth(final int depth) {
        this.depth = depth;
    }
    
    public final MaterialBinding getColorMode() {
        return this.colorMode;
    }
    
    public final void setColorMode(final MaterialBinding colorMode) {
        this.colorMode = colorMode;
    }
    
    public final void attachPalette(final Keyframe keyframe) {
        // Passes the owned palette to keyframe.copyTo as the target rather than storing keyframe
        // itself; a null keyframe throws NullPointerException.
        keyframe.copyTo(this.palette);
    }
}

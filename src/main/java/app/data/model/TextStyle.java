/*
 * Holds a font size and an outline scene node for a text container. It sets the node tag in the
 * constructor and exposes part of the bits as a style-flag byte.
 */
package app.data.model;

import app.scene.model.SceneNode;

public final class TextStyle extends ContainerBase {
    private int fontSize;
    private SceneNode outline;
    
    public TextStyle(Bitfield node) {
        super(node);
        // This runs after super(node) returns, so this tag replaces whatever the base constructor
        // left.
        this.setTag((short)0x4008);
    }
    
    public final SceneNode getOutline() {
        return this.outline;
    }
    
    public final void setOutline(SceneNode node) {
        this.outline = node;
    }

    public final int getFontSize() {
        return this.fontSize;
    }
    
    public final void setFontSize(int i) {
        this.fontSize = i;
    }
    
    /**
     * Gets bits 8 to 14 of the node's bits.
     */
    public final byte getStyleFlags() {
        // For example, bits 0x3A05 masked with 0x7F00 give 0x3A00, and shifting right by 8 gives
        // 58. Bit 15 is masked off, so the result lies between 0 and 127 and is never negative.
        return (byte)((this.getBits() & 0x7f00) >> 8);
    }
}

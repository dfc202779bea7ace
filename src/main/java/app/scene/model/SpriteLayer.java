/*
 * Node holding three references, a Bitmap2 texture, a FloatArray anchor and a ScaledItem mask,
 * each stored and returned as passed, with null accepted and no copying.
 */
package app.scene.model;

import app.geom.rect.Bitmap2;

public final class SpriteLayer extends Node {
    private Bitmap2 texture;
    private FloatArray anchor;
    private ScaledItem mask;

    public void setAnchor(FloatArray anchor) {
        this.anchor = anchor;
    }

    public void setMask(ScaledItem mask) {
        this.mask = mask;
    }

    public Bitmap2 getTexture() {
        return texture;
    }

    public FloatArray getAnchor() {
        return anchor;
    }

    public void setTexture(Bitmap2 texture) {
        this.texture = texture;
    }

    public ScaledItem getMask() {
        return mask;
    }
}

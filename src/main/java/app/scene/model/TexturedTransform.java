/*
 * Node pairing a Bitmap2 texture with a BufferState matrix, each stored and returned as given;
 * IndexRange keeps one of these as its spec.
 */
package app.scene.model;

import app.geom.rect.Bitmap2;

public final class TexturedTransform extends Node {
    private Bitmap2 texture;
    private BufferState matrix;

    public void setTexture(Bitmap2 texture) {
        this.texture = texture;
    }

    public void setMatrix(BufferState matrix) {
        this.matrix = matrix;
    }

    public BufferState getMatrix() {
        return matrix;
    }

    public Bitmap2 getTexture() {
        return texture;
    }
}

/*
 * A texture brush built either from encoded image bytes or from a transform.
 */
package app.render.emfplus.graphics;

import app.render.emfplus.drawing.Transform;

/**
 * A texture fill from encoded image bytes or from a transform, with its wrap mode.
 */
public class ImageTextureBrush extends TextureBrush
{
    /**
     * Exactly one of image and transform is non-null, depending on which constructor was used. The
     * wrap matrix is inherited and set separately.
     */
    private final byte[] image;
    private final Transform transform;
    private final int wrapMode;

    /**
     * Keeps the image bytes. getTransform will return null.
     */
    public ImageTextureBrush(byte[] image, int wrapMode)
    {
        this.image = image;
        this.transform = null;
        this.wrapMode = wrapMode;
    }

    /**
     * Keeps the transform. getImage will return null.
     */
    public ImageTextureBrush(Transform transform, int wrapMode)
    {
        this.image = null;
        this.transform = transform;
        this.wrapMode = wrapMode;
    }

    public byte[] getImage() { return image; }
    public Transform getTransform() { return transform; }
    public int getWrapMode() { return wrapMode; }
}

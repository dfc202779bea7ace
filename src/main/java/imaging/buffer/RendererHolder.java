/*
 * Holds an image's current Renderer, which is null until assigned. The setter is package-private,
 * so replacement goes through package code such as ReleaseHelper.assign.
 */
package imaging.buffer;

import app.geom.rect.AbstractRasterImage;

/**
 * The renderer slot of an image.
 */
public class RendererHolder {
    private final AbstractRasterImage owner;
    private Renderer renderer;

    public RendererHolder(AbstractRasterImage owner) {
        this.owner = owner;
    }

    public Renderer get() { return renderer; }

    void set(Renderer value) { this.renderer = value; }
}

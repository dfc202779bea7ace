/*
 * Gives the single test callers make before writing an image's pixels.
 */
package app.imaging.sdk.core.internal.shared.rendering;

import app.geom.rect.AbstractRasterImage;

/**
 * Tells whether pixel writes of an image go through the evaluation overlay. No licence exists in
 * this code, so every image is served as an unlicensed copy: the overlay processor is required.
 */
public final class TransformSupport {
    private TransformSupport() {
    }

    /**
     * The argument is never read, so the result is true for every image, null included.
     */
    public static boolean isRequired(AbstractRasterImage image) {
        return true;
    }
}

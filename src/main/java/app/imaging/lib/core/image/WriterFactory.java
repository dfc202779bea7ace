/*
 * Pairs a test of whether an image and its settings can be handled with a method that makes the
 * writer to use.
 */
package app.imaging.lib.core.image;

import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;

/**
 * Picks the writer for an image and its settings.
 */
public interface WriterFactory {
    /**
     * Callers ask this first and use create only on a factory that answered true.
     */
    boolean accepts(BaseImage sourceImage, BaseSettings context);

    /**
     * Returns an ImageWriter for the kind of image that accepts approved.
     */
    ImageWriter create();
}

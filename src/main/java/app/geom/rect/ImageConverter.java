package app.geom.rect;

/**
 * Loads the images of one format.
 */
public interface ImageConverter {
    /** Loads the image held by the buffer. */
    BaseImage load(ByteOutputBuffer buffer);
}

package app.imaging.lib.core.vector;

/**
 * An image held as vector drawing rather than pixels.
 */
public interface VectorImage {
}

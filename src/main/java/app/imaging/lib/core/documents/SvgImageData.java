package app.imaging.lib.core.documents;

import app.imaging.lib.core.vector.VectorImage;

/**
 * A vector image held as an SVG document.
 */
public interface SvgImageData extends VectorImage {
}

/*
 * Pairs a byte-buffer acceptance test with creating a matching callback for that buffer.
 */
package app.gif.image;

import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.ColorModel;

public interface HandlerFactory {
    boolean accepts(ByteOutputBuffer buffer);
    Callback createCallback(ByteOutputBuffer buffer, ColorModel options);
}

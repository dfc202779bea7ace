/*
 * Forwards each strip to the target with a fresh clone of the data, so the target may keep the
 * array while the caller reuses its own.
 */
package imaging.buffer;

import app.geom.rect.IntPoint;
import app.geom.rect.IntRect;
import app.geom.rect.PixelBuffer;

/**
 * Passes strips on to another buffer, each with its own copy of the pixels.
 */
public class WrappedPixelSink implements PixelBuffer {
    private final PixelBuffer target;

    public WrappedPixelSink(PixelBuffer target) {
        this.target = target;
    }

    @Override
    public void process(IntRect strip, int[] data, IntPoint start, IntPoint end) {
        target.process(strip, data.clone(), start, end);
    }
}

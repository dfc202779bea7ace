/*
 * Records an image in a static set whenever snapshot reads its pixels ahead of a write, and
 * unregister removes it again.
 */
package imaging.buffer;

import app.geom.rect.AbstractRasterImage;
import app.geom.rect.IntRect;
import app.imaging.sdk.core.internal.shared.snapshot.PixelBufferSnapshot;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The images whose writes pass the overlay, and the snapshots taken before those writes.
 */
public final class RendererRegistry {
    /**
     * Weak keys let an image be garbage-collected without unregister, and the synchronized wrapper
     * serializes add and remove across threads.
     */
    private static final Set<AbstractRasterImage> images = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<AbstractRasterImage, Boolean>()));

    private RendererRegistry() {
    }

    /** The pixels the area holds now (before the new pixels are written); registers the image. */
    public static PixelBufferSnapshot snapshot(AbstractRasterImage image, IntRect area, int[] argb) {
        images.add(image);
        // Clips the area to the image bounds so that getPixels is asked only for pixels that
        // exist.
        IntRect inside = IntRect.intersect(area, new IntRect(0, 0, image.getWidth(), image.getHeight()));
        // An area lying fully outside the image gives an empty snapshot without reading any
        // pixels.
        int[] old = inside.getWidth() > 0 && inside.getHeight() > 0 ? image.getPixels(inside) : new int[0];
        return new PixelBufferSnapshot(inside, old);
    }

    public static void unregister(AbstractRasterImage image) { images.remove(image); }
}

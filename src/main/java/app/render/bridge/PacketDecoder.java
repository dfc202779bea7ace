/*
 * Finds the payload of an image or canvas target, or takes the object itself as the payload, and
 * returns its mode.
 */
package app.render.bridge;

import app.geom.rect.BaseImage;
import app.geom.rect.CanvasTarget;

/**
 * Reads the mode stamped on an object by RenderState: 1 or 2, or 0 when nothing was stamped.
 */
public final class PacketDecoder {
    private PacketDecoder() {
    }

    /**
     * Returns the mode only when the payload is a PackedParams whose mode is an Integer. Any other
     * payload, including null, gives 0.
     */
    public static int readIntValue(Object source) {
        Object payload = source;
        if (source instanceof BaseImage) payload = ((BaseImage) source).getPayload();
        else if (source instanceof CanvasTarget) payload = ((CanvasTarget) source).getPayload();
        if (payload instanceof PackedParams && ((PackedParams) payload).mode instanceof Integer) {
            return (Integer) ((PackedParams) payload).mode;
        }
        return 0;
    }
}

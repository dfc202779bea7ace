/*
 * Static helpers swap the renderer in a RendererHolder and dispose what the replaced renderer
 * wrapped.
 */
package imaging.buffer;

import app.geom.rect.PixelHandler;
import app.tree.runtime.system.types.Disposable;

/**
 * Replaces renderers and releases what they held.
 */
public final class ReleaseHelper {
    private ReleaseHelper() {
    }

    /** Installs the handler (null empties the slot) and releases the handler it replaces. */
    public static void assign(RendererHolder holder, PixelHandler handler) {
        Renderer old = holder.get();
        // The new renderer is installed before the old handler is released.
        holder.set(handler == null ? null : new Renderer(handler));
        // Reassigning the same handler keeps it alive; only a different, replaced handler is
        // disposed.
        if (old != null && old.getHandler() != handler) release(old.getHandler());
    }

    /** Disposes the object when it is disposable. */
    public static void release(Object o) {
        // Null and non-Disposable objects are ignored.
        if (o instanceof Disposable) ((Disposable) o).dispose();
    }
}

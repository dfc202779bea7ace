/*
 * Wraps one PixelHandler and forwards every call to it unchanged. ReleaseHelper.assign creates one
 * per assignment and compares the wrapped handlers, not the renderers, to decide what to dispose.
 */
package imaging.buffer;

import app.geom.rect.DrawTarget;
import app.geom.rect.IntRect;
import app.geom.rect.PixelBuffer;
import app.geom.rect.PixelHandler;
import app.geom.rect.ScanlineHandler;

/**
 * The installed pixel handler of an image.
 */
public class Renderer {
    private final PixelHandler handler;

    public Renderer(PixelHandler handler) {
        this.handler = handler;
    }

    public PixelHandler getHandler() { return handler; }

    public boolean isAvailable() { return handler.isAvailable(); }

    public void drawRegion(IntRect area, PixelBuffer buffer) { handler.drawRegion(area, buffer); }

    public DrawTarget createDataSettings() { return handler.createDataSettings(); }

    public void encodeRegion(IntRect area, DrawTarget settings, ScanlineHandler sink) { handler.encodeRegion(area, settings, sink); }
}

/*
 * Template for renderers: render rejects a null source or target with NullArgumentException and
 * then calls doRender. It passes context and renderRect through unchecked, so they may be null.
 * doRender is public, and a direct call skips those checks.
 */
package app.image.icns.write;

import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.geom.rect.IntRect;
import app.imaging.lib.core.internal.common.exceptions.NullArgumentException;
import app.imaging.lib.core.targets.RenderTarget;

/**
 * Renders an image onto a target; the format-specific drawing is doRender.
 */
public abstract class RendererBase {
    public final void render(BaseImage source, RenderTarget target, BaseSettings context, IntRect renderRect) {
        if (source == null) throw new NullArgumentException("source");
        if (target == null) throw new NullArgumentException("target");
        doRender(source, target, context, renderRect);
    }

    public abstract void doRender(BaseImage source, RenderTarget target, BaseSettings context, IntRect renderRect);
}

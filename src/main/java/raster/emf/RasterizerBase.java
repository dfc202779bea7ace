package raster.emf;

import app.imaging.engine.core.impl.base.Diagnostics.KeywordNormalizer;
import app.imaging.engine.core.impl.base.Diagnostics.ObjectDescriber;
import app.imaging.engine.core.impl.base.raster.RasterResult;
import app.copy.BitPacker;
import image.encoder.settings.Canvas;
import image.encoder.settings.Node;
import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;

/**
 * The Class RasterizerBase.
 */
public abstract class RasterizerBase extends BaseImage {
    private CallbackList callback;

    /**
     * @return the callback
     */
    public CallbackList getCallback() {
        // Created lazily on first access, so this getter never returns null, even after
        // setCallback(null).
        if (callback == null) {
            callback = new CallbackList();
        }

        return callback;
    }

    @Override
    protected final String buildMessage(BaseSettings value) {
        // Appends a hint to the base message that names the settings type and the Canvas type.
        return KeywordNormalizer.join(super.buildMessage(value),
                " Please sure that ", ObjectDescriber.describe(value).getName(),
                ".", BitPacker.nameOf(Canvas.class).getName(),
                " is correct.");
    }

    /**
     * Rasterize.
     *
     * @param source the rasterization options
     * @return the raster result
     */
    public abstract RasterResult rasterize(Node source);

    /** Releases the rasterizer; public so that the renderers using one can release it. */
    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * @param callback the callback to set
     */
    public void setCallback(CallbackList callback) {
        this.callback = callback;
    }
}

/*
 * Carries an SVG data loader, an event listener, a scale and an enabled flag. clone copies all
 * four through a private constructor, and the copy shares the same loader and listener objects.
 */
package image.encoder.settings;

import app.geom.rect.BaseSettings;
import imaging.lib.core.image.system.runtime.events.Listener;
import svg.loader.SvgDataLoader;

public class ListenerSettings extends BaseSettings
{
    private SvgDataLoader loader;
    /**
     * Defaults: scale 1 and enabled false. Only the loader has a setter here.
     */
    private int scale = 1;
    private Listener listener;
    private boolean enabled = false;

    public ListenerSettings() { super(); }
    private ListenerSettings(ListenerSettings other)
    {
        super(other);
        this.loader = other.loader;
        this.scale = other.scale;
        this.listener = other.listener;
        this.enabled = other.enabled;
    }

    @Override protected final Object clone() { return new ListenerSettings(this); }
    public final boolean isEnabled() { return enabled; }
    public final Listener getListener() { return listener; }
    public final SvgDataLoader getLoader() { return loader; }
    public final void setLoader(SvgDataLoader loader) { this.loader = loader; }
}

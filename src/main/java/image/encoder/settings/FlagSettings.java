/*
 * Holds display flags and three small byte values, exposed only through getters, so an instance
 * keeps its defaults (visible and locked on, hidden off, zeros) unless it is made by cloning.
 * clone uses the private copy constructor, which copies the flags, byte values and inherited
 * config.
 */
package image.encoder.settings;

import app.geom.rect.BaseSettings;
import imaging.lib.core.image.config.Config;

public class FlagSettings extends BaseSettings
{
    private boolean visible = true;
    private boolean locked = true;
    private byte rank;
    private byte weight;
    private byte priority;
    private boolean hidden;

    public FlagSettings() { super(); }
    private FlagSettings(FlagSettings other)
    {
        super(other);

        this.visible = other.visible;
        this.priority = other.priority;
        this.weight = other.weight;
        this.hidden = other.hidden;
        this.rank = other.rank;

        this.config = other.config;
    }

    public final byte getPriority() {
        return priority;
    }

    public Config getConfig() { return config; }
    public final boolean isVisible() { return visible; }
    public final byte getWeight() { return weight; }
    public final byte getRank() { return rank; }
    public final boolean isLocked() { return locked; }

    public final boolean isHidden() { return hidden; }
    @Override protected final Object clone() { return new FlagSettings(this); }
}

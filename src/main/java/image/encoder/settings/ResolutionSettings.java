/*
 * Canvas subclass whose default instance has a 96 by 96 resolution and unit 1. clone carries the
 * unit over through a private constructor.
 */
package image.encoder.settings;

import app.geom.rect.Size;

public class ResolutionSettings extends Canvas
{
    private int unit;

    // The argument is ignored; the unit is always set to 2
    public final void setUnit(int unit) { this.unit = 2; }

    public final int getUnit() { return unit; }

    public ResolutionSettings() { super(); this.setResolution(new Size(96.0, 96.0)); this.unit = 1; }
    private ResolutionSettings(ResolutionSettings other) { super(other); this.unit = other.unit; }
    @Override protected final Object clone() { return new ResolutionSettings(this); }
}

/*
 * Groups a number, a float scale, a count and a validity flag. The number is stored as an unsigned
 * 32-bit quantity in a long, and clone copies all four fields through a private constructor.
 */
package image.encoder.settings;

import app.geom.rect.BaseSettings;

public class FloatSettings extends BaseSettings
{
    private long value;
    private float scale;
    private int count;
    private boolean valid;

    public FloatSettings() { super(); }
    private FloatSettings(FloatSettings other)
    {
        super(other);
        this.value = other.value;
        this.count = other.count;
        this.valid = other.valid;
        this.scale = other.scale;
    }

    public final void setScale(float scale) { this.scale = scale; }
    public final boolean isValid() { return valid; }
    public final void setValid(boolean valid) { this.valid = valid; }
    public final int getCount() { return count; }
    public final void setCount(int count) { this.count = count; }

    @Override protected final Object clone() { return new FloatSettings(this); }
    public final long getValue() { return value; }
    // Keeps only the low 32 bits, i.e. the value as an unsigned int
    public final void setValue(long value) { this.value = value & 0xFF_FF_FF_FFL; }
    public final float getScale() { return scale; }
}

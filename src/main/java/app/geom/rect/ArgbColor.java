/*
 * Represents a 32-bit ARGB color that is empty, built from channel values or a raw int, or taken
 * from a known-color index together with its name. Factories check each channel and pack them as
 * A<<24|R<<16|G<<8|B, and the getters unpack with shifts. Equality and hashing look only at the
 * assigned flag and the packed value. copy, clone and getDefault all go through copyTo, which
 * moves all four fields, and the shared template is only handed out as a copy.
 */
package app.geom.rect;

import app.geom.annotations.ExportedType;
import app.geom.runtime.system.exceptions.ArgumentException;
import app.geom.runtime.system.globalization.CultureInfo;
import app.geom.runtime.system.internal.KnownColors;
import app.geom.runtime.system.lang.IntFormatter;
import app.geom.runtime.system.lang.ObjectHelper;
import app.copy.AbstractObjectWrapper;
import app.geom.runtime.system.objects.TypeHelper;

@ExportedType
public class ArgbColor extends AbstractObjectWrapper<ArgbColor> {
    /**
     * Packed channels: alpha in bits 24 to 31, red 16 to 23, green 8 to 15, blue 0 to 7.
     */
    private int argb;
    /**
     * Known-color index; it is 0 for raw, channel-built and empty colors, and hasIndex treats 0 as
     * no index.
     */
    private int index;
    private String colorName;
    /**
     * False only for empty colors; because equality checks it, an empty color never equals an
     * assigned color whose argb is 0.
     */
    private boolean assigned;
    /**
     * Empty color that getDefault hands out only as a copy, so callers cannot change the shared
     * instance through copyTo.
     */
    private static final ArgbColor template = new ArgbColor();

    public ArgbColor() {
        this.argb = 0;
        this.index = 0;
        this.colorName = null;
        this.assigned = false;
    }

    /**
     * Value and name come from KnownColors, and assigned is set so the color is not empty.
     */
    private ArgbColor(int colorValue) {
        this.argb = KnownColors.toArgb(colorValue);
        this.colorName = KnownColors.getName(colorValue);
        this.index = colorValue;
        this.assigned = true;
    }

    /**
     * The name parameter is not stored and colorName stays null, so getName and toString show the
     * numeric value.
     */
    private ArgbColor(int argbValue, String name) {
        this.argb = argbValue;
        this.colorName = null;
        this.index = 0;
        this.assigned = true;
    }

    public static ArgbColor fromArgb(int a, int r, int g, int b) {
        checkChannel(a);
        checkChannel(r);
        checkChannel(g);
        checkChannel(b);
        // Example: a=128, r=255, g=0, b=16 gives 0x80FF0010; any alpha of 128 or more makes the
        // packed int negative.
        int argbValue = a << 24 | (r << 16 | g << 8 | b);
        ArgbColor color = new ArgbColor(argbValue, (String) null);
        return color;
    }

    public static ArgbColor getDefault() {
        return template.copy();
    }

    public static ArgbColor ofIndexed27() {
        return new ArgbColor(27);
    }

    /**
     * Accepts only 0..255: 256 & 255 is 0 and -1 & 255 is 255, so both fail the comparison and
     * throw.
     */
    private static void checkChannel(int channelValue) {
        if ((channelValue & 255) != channelValue) {
            throw new ArgumentException("name");
        }
    }

    public static boolean notEquals(ArgbColor color1, ArgbColor color2) {
        return !equalColors(color1, color2);
    }

    /**
     * Index and name are ignored, so a known color equals fromRaw of the same packed value.
     */
    public static boolean equalColors(ArgbColor color1, ArgbColor color2) {
        return color1.assigned == color2.assigned && color1.argb == color2.argb;
    }

    public static ArgbColor fromRaw(int rawArgb) {
        return new ArgbColor(rawArgb, (String) null);
    }

    public static ArgbColor ofIndexed35() {
        return new ArgbColor(35);
    }

    /**
     * Takes red, green and blue from the packed value and rebuilds the color with the new alpha,
     * which fromArgb checks; the result has no name or index.
     */
    public static ArgbColor withAlpha(int alpha, ArgbColor baseColor) {
        int r = baseColor.argb >> 16 & 255;
        int g = baseColor.argb >> 8 & 255;
        int b = baseColor.argb & 255;
        return fromArgb(alpha, r, g, b);
    }

    public static ArgbColor rgb(int r, int g, int b) {
        return fromArgb(255, r, g, b);
    }

    public static ArgbColor ofIndexed164() {
        return new ArgbColor(164);
    }

    /**
     * Writes this color's fields into source through copyTo, so source is the object that changes;
     * an argument that is not an ArgbColor fails the cast.
     */
    @Override
    public void assign(Object source) {
        this.copyTo((ArgbColor) source);
    }

    public final int getArgb() {
        return this.argb;
    }

    public final ArgbColor copy() {
        ArgbColor copy = new ArgbColor();
        this.copyTo(copy);
        return copy;
    }

    public final boolean isEmpty() {
        return !this.assigned;
    }

    /**
     * Channel getters cast to byte, so values above 127 come back negative; mask with 255 to get
     * 0..255.
     */
    public final byte getRed() {
        return (byte) (this.argb >> 16);
    }

    public final byte getGreen() {
        return (byte) (this.argb >> 8);
    }

    @Override
    public boolean equals(Object obj) {
        return TypeHelper.isInstance(obj, ArgbColor.class)
                ? equalColors(TypeHelper.cast(obj, ArgbColor.class), this) : false;
    }

    /**
     * Flips the low bit for assigned colors, e.g. argb 0 hashes to 1 when assigned and 0 when
     * empty, which agrees with equalColors.
     */
    @Override
    public int hashCode() {
        return this.assigned ? this.argb ^ 1 : this.argb;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Without a name, falls back to argb formatted with the "x" pattern under the invariant
     * culture.
     */
    public final String getName() {
        return this.colorName != null ? this.colorName
                : IntFormatter.format(this.argb, "x", CultureInfo.getInvariantCulture());
    }

    public final byte getAlpha() {
        return (byte) (this.argb >>> 24);
    }

    /**
     * Overwrites every field of dest, including assigned, so copying an empty color makes dest
     * empty.
     */
    public final void copyTo(ArgbColor dest) {
        dest.argb = this.argb;
        dest.index = this.index;
        dest.colorName = this.colorName;
        dest.assigned = this.assigned;
    }

    /**
     * Shows the name if there is one, else unsigned channels, e.g. "A=255, R=1, G=2, B=3" for
     * rgb(1,2,3), else Empty.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(ObjectHelper.getType(this).getName());
        result.append(" [");
        if (this.colorName != null) {
            result.append(this.colorName);
        } else if (this.assigned) {
            int value = this.argb;
            result.append("A=").append(value >>> 24);
            result.append(", R=").append(value >> 16 & 255);
            result.append(", G=").append(value >> 8 & 255);
            result.append(", B=").append(value & 255);
        } else {
            result.append("Empty");
        }

        result.append("]");
        return result.toString();
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    public final byte getBlue() {
        return (byte) this.argb;
    }

    public final boolean hasName() {
        return this.colorName != null;
    }

    public final boolean hasIndex() {
        return this.index > 0;
    }
}

/*
 * Immutable pair of a colour space kind flag and its operand, stored as given.
 */
package lib.pdf.core.util.colorspaces;

/**
 * A colour space by kind and operand. Kinds are bit flags: 1 device; 2, 4, 16, 32, 64, 256
 * component-based (CalGray, CalRGB, Lab, ICCBased...); 128, 512, 1024, 2048 special (Pattern,
 * Indexed, Separation, DeviceN). The operand is the space's name (or an object naming it).
 */
public class ColorSpace {
    /**
     * Flags are powers of two, so a kind can be tested with a mask: type & 1 is set for device
     * spaces, and type & (128 | 512 | 1024 | 2048) for special ones.
     */
    private final int type;
    private final Object value;

    public ColorSpace(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}

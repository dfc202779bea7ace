package app.data.model;

import app.data.check.Validator;
import app.data.color.Color;
import app.data.support.system.ArgumentException;

/**
 * The color is created at construction and never replaced; the bits are kept at zero.
 */
public final class BinaryProperty extends ContainerBase {
    private Color color;
    private byte[] data;
    private int length2;

    /**
     * Initializes a new instance of the <see cref="BinaryProperty" /> class.
     * @param node The node passed to the base constructor.
     */
    public BinaryProperty(Bitfield node) {
        super(node);
        this.color = new Color();
    }

    /**
     * Validates the supplied Color and assigns this instance's color to it.
     */
    public final void applyColor(Color color) {
        // The argument is checked through its string form before any assignment, and a null
        // argument fails on toString().
        if (!Validator.isValid(color.toString())) {
            throw new ArgumentException("value");
        }
        
        color.assign(this.color);
    }

    /**
     * Gets the raw data.
     */
    public final byte[] getData() {
        return this.data;
    }

    public final void setData(byte[] value) {
        this.data = value;
    }

    public final int getLength2() {
        return this.length2;
    }

    public final void setLength2(int value) {
        this.length2 = value;
    }

    public final Color getColor() {
        return this.color;
    }

    @Override
    public final short getBits() {
        return super.getBits();
    }

    @Override
    public final void setBits(short value) {
        // Zero is the only accepted value; any other value throws, leaving the bits unchanged.
        if (value != 0) {
            throw new ArgumentException("value");
        }

        super.setBits(value);
    }
}

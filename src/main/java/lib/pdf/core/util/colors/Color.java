/*
 * Immutable pair of a colour space kind and the operand written with the colour; the constructor
 * stores both as given.
 */
package lib.pdf.core.util.colors;

/**
 * A colour: the kind of its colour space (the ColorSpace flags) and its operand, the component
 * values (double[]) or, for a pattern, the pattern's name.
 */
public class Color {
    private final int type;
    /**
     * Object so it can hold either a double[] of components or a pattern name String, both operand
     * types Operator can write.
     */
    private final Object value;

    public Color(int type, Object value) {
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

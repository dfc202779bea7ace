/*
 * Passes its components to the library colour with kind 1, and components reads them back as a
 * double array.
 */
package app.pdf.core.edit.color;

/**
 * A device colour (colour space kind 1) whose value is its components, each 0 to 1.
 */
public abstract class Color extends lib.pdf.core.util.colors.Color {
    protected Color(double... components) {
        super(1, components);
    }

    public double[] components() {
        return (double[]) getValue();
    }
}

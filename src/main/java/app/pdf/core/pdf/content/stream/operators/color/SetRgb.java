/*
 * Passes red, green and blue in that order, as rg expects.
 */
package app.pdf.core.pdf.content.stream.operators.color;

/**
 * Sets a DeviceRGB fill colour (rg).
 */
public class SetRgb extends ColorOperator {
    public SetRgb(double red, double green, double blue) {
        super("rg", red, green, blue);
    }
}

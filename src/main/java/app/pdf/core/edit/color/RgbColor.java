/*
 * Three components in red, green, blue order.
 */
package app.pdf.core.edit.color;

/**
 * DeviceRGB colour.
 */
public class RgbColor extends Color {
    public RgbColor(double red, double green, double blue) {
        super(red, green, blue);
    }

    /** Black, the initial fill colour of a page. */
    public boolean isDefault() {
        double[] c = components();
        // The comparison is exact: 0.0 and -0.0 both count, but 0.001 in any channel does not.
        return c[0] == 0.0 && c[1] == 0.0 && c[2] == 0.0;
    }
}

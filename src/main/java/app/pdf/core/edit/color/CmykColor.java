/*
 * Four components in cyan, magenta, yellow, black order, passed straight to Color.
 */
package app.pdf.core.edit.color;

/**
 * DeviceCMYK colour.
 */
public class CmykColor extends Color {
    public CmykColor(double cyan, double magenta, double yellow, double black) {
        super(cyan, magenta, yellow, black);
    }
}

/*
 * One component, the gray level, passed straight to Color.
 */
package app.pdf.core.edit.color;

/**
 * DeviceGray colour.
 */
public class GrayColor extends Color {
    public GrayColor(double gray) {
        super(gray);
    }
}

/*
 * Passes the single gray level as the only operand.
 */
package app.pdf.core.pdf.content.stream.operators.color;

/**
 * Sets a DeviceGray fill colour (g).
 */
public class SetGray extends ColorOperator {
    public SetGray(double gray) {
        super("g", gray);
    }
}

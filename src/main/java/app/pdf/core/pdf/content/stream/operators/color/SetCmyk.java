/*
 * Passes cyan, magenta, yellow and black in that order, as k expects.
 */
package app.pdf.core.pdf.content.stream.operators.color;

/**
 * Sets a DeviceCMYK fill colour (k).
 */
public class SetCmyk extends ColorOperator {
    public SetCmyk(double cyan, double magenta, double yellow, double black) {
        super("k", cyan, magenta, yellow, black);
    }
}

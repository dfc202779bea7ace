/*
 * Passes the width as the only operand, in user space units.
 */
package app.pdf.core.pdf.content.stream.operators.state;

/**
 * Sets the line width (w).
 */
public class SetLineWidth extends lib.pdf.core.model.page.content.operators.base.Operator {
    public SetLineWidth(double width) {
        super("w", width);
    }
}

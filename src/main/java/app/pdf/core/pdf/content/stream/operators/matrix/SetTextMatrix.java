/*
 * Passes the six matrix values in the order a b c d e f that Tm expects.
 */
package app.pdf.core.pdf.content.stream.operators.matrix;

/**
 * Sets the text matrix and the text line matrix (Tm).
 */
public class SetTextMatrix extends lib.pdf.core.model.page.content.operators.base.Operator {
    public SetTextMatrix(double a, double b, double c, double d, double e, double f) {
        super("Tm", a, b, c, d, e, f);
    }
}

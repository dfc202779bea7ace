/*
 * Takes no operands; the path it fills must be built first, for example by Rectangle.
 */
package app.pdf.core.pdf.content.stream.operators.painting;

/**
 * Fills the path, nonzero rule (f).
 */
public class Fill extends lib.pdf.core.model.page.content.operators.base.Operator {
    public Fill() {
        super("f");
    }
}

/*
 * Takes no operands; in PDF, W takes effect only with the next painting operator, such as n.
 */
package app.pdf.core.pdf.content.stream.operators.clipping;

/**
 * Intersects the clipping path with the current path, nonzero rule (W).
 */
public class Clip extends lib.pdf.core.model.page.content.operators.base.Operator {
    public Clip() {
        super("W");
    }
}

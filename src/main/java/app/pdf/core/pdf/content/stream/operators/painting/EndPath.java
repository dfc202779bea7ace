/*
 * Takes no operands; in PDF, n ends the path and applies a pending W clip.
 */
package app.pdf.core.pdf.content.stream.operators.painting;

/**
 * Ends the path without filling or stroking it (n).
 */
public class EndPath extends lib.pdf.core.model.page.content.operators.base.Operator {
    public EndPath() {
        super("n");
    }
}

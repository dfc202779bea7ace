/*
 * Builds the Tr text operator and hands the mode to the Operator base as its one operand, with no
 * check on its range.
 */
package app.pdf.core.pdf.content.stream.operators.text;

/**
 * Sets the text rendering mode (Tr): 0 fill, 1 stroke, 2 fill then stroke...
 */
public class SetRenderMode extends lib.pdf.core.model.page.content.operators.base.Operator {
    public SetRenderMode(int mode) {
        super("Tr", mode);
    }
}

/*
 * Keeps the operator name in NAME and passes every operand unchanged to the base Operator.
 */
package app.pdf.core.pdf.content.stream.operators;

/**
 * Shows text with individual glyph positioning (TJ): an array of strings and kerning numbers.
 */
public class ShowTextArray extends lib.pdf.core.model.page.content.operators.base.Operator {
    public static final String NAME = "TJ";

    public ShowTextArray(Object... operands) {
        super(NAME, operands);
    }
}

/*
 * Passes an operator name and its operands straight to the base Operator for the colour
 * subclasses.
 */
package app.pdf.core.pdf.content.stream.operators.color;

/**
 * Base of the operators that set the fill colour.
 */
public abstract class ColorOperator extends lib.pdf.core.model.page.content.operators.base.Operator {
    protected ColorOperator(String name, Object... operands) {
        super(name, operands);
    }
}

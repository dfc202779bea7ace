/*
 * Writes SCN with one operand, component values as a double[] or a pattern name as a String, which
 * Operator formats.
 */
package lib.pdf.core.model.page.content.operators.color;

import lib.pdf.core.model.page.content.operators.base.Operator;

/**
 * Sets the stroke colour in the current stroke colour space (SCN).
 */
public class StrokeColorOperator extends Operator {
    public StrokeColorOperator(Object value) {
        super("SCN", value);
    }
}

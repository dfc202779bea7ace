/*
 * Writes scn with one operand, component values as a double[] or a pattern name as a String, which
 * Operator formats.
 */
package lib.pdf.core.model.page.content.operators.color;

import lib.pdf.core.model.page.content.operators.base.Operator;

/**
 * Sets the fill colour in the current fill colour space (scn).
 */
public class FillColorOperator extends Operator {
    public FillColorOperator(Object value) {
        super("scn", value);
    }
}

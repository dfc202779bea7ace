/*
 * Writes CS with one colour space operand, the same text the other stroke colour space classes
 * produce.
 */
package lib.pdf.core.model.page.content.operators.color;

import lib.pdf.core.model.page.content.operators.base.Operator;

/**
 * Sets a special colour space for stroking (CS).
 */
public class StrokeSpecialColorSpace extends Operator {
    public StrokeSpecialColorSpace(Object value) {
        super("CS", value);
    }
}

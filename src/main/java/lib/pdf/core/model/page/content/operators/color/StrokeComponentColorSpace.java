/*
 * Writes CS with the given colour space operand; it differs from the device and special variants
 * only by class.
 */
package lib.pdf.core.model.page.content.operators.color;

import lib.pdf.core.model.page.content.operators.base.Operator;

/**
 * Sets a component colour space for stroking (CS).
 */
public class StrokeComponentColorSpace extends Operator {
    public StrokeComponentColorSpace(Object value) {
        super("CS", value);
    }
}

/*
 * Writes CS with one colour space operand, the same text the other stroke colour space classes
 * produce.
 */
package lib.pdf.core.model.page.content.operators.color;

import lib.pdf.core.model.page.content.operators.base.Operator;

/**
 * Sets a device colour space for stroking (CS).
 */
public class StrokeDeviceColorSpace extends Operator {
    public StrokeDeviceColorSpace(Object value) {
        super("CS", value);
    }
}

/*
 * Writes cs with one colour space operand, the same text the other fill colour space classes
 * produce.
 */
package lib.pdf.core.model.page.content.operators.color;

import lib.pdf.core.model.page.content.operators.base.Operator;

/**
 * Sets a device colour space for filling (cs).
 */
public class FillDeviceColorSpace extends Operator {
    public FillDeviceColorSpace(Object value) {
        super("cs", value);
    }
}

/*
 * Builds the Tz text operator and hands the scale to the Operator base, unchanged, as its one
 * operand.
 */
package app.pdf.core.pdf.content.stream.operators.text;

/**
 * Sets the horizontal scaling in percent (Tz).
 */
public class SetHorizontalScale extends lib.pdf.core.model.page.content.operators.base.Operator {
    public SetHorizontalScale(float scale) {
        super("Tz", scale);
    }
}

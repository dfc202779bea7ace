/*
 * Starts with an empty component array given to FillColorOperator; the components are set
 * afterwards.
 */
package app.pdf.core.pdf.content.stream.operators.color;

/**
 * Sets the fill colour in the current colour space, also for Pattern, Separation, DeviceN (scn); the components are set as operands.
 */
public class SetColorN extends lib.pdf.core.model.page.content.operators.color.FillColorOperator {
    public SetColorN() {
        super(new double[0]);
    }
}

/*
 * Starts with no operands; the components are added afterwards.
 */
package app.pdf.core.pdf.content.stream.operators.color;

/**
 * Sets the fill colour in the current colour space (sc); the components are set as operands.
 */
public class SetColor extends ColorOperator {
    public SetColor() {
        super("sc");
    }
}

/*
 * Writes x y width height re; the four values are boxed as Double and so written as reals.
 */
package lib.pdf.core.model.page.content.operators.shape;

import lib.pdf.core.model.page.content.operators.base.Operator;

/**
 * Appends a rectangle to the path (re).
 */
public class Rectangle extends Operator {
    public Rectangle(double x, double y, double width, double height) {
        super("re", x, y, width, height);
    }
}

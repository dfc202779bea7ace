/*
 * Hands x, y, width and height unchanged to the library Rectangle operator.
 */
package app.pdf.core.pdf.content.stream.operators.shapes;

/**
 * Appends a rectangle to the path (re).
 */
public class Rectangle extends lib.pdf.core.model.page.content.operators.shape.Rectangle {
    public Rectangle(double x, double y, double width, double height) {
        super(x, y, width, height);
    }
}

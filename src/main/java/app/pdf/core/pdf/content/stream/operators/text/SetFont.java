/*
 * Passes the resource name and the size in that order, as Tf expects.
 */
package app.pdf.core.pdf.content.stream.operators.text;

/**
 * Selects a font resource and size (Tf).
 */
public class SetFont extends lib.pdf.core.model.page.content.operators.base.Operator {
    public SetFont(String name, float size) {
        super("Tf", name, size);
    }
}

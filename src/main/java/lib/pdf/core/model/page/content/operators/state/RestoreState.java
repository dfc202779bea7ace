/*
 * Writes Q alone; it must pair with an earlier q in the same content.
 */
package lib.pdf.core.model.page.content.operators.state;

import lib.pdf.core.model.page.content.operators.base.Operator;

/**
 * Restores the graphics state (Q).
 */
public class RestoreState extends Operator {
    public RestoreState() {
        super("Q");
    }
}

/*
 * Writes q alone; graphics state changes after it last until the matching Q.
 */
package lib.pdf.core.model.page.content.operators.state;

import lib.pdf.core.model.page.content.operators.base.Operator;

/**
 * Saves the graphics state (q).
 */
public class SaveState extends Operator {
    public SaveState() {
        super("q");
    }
}

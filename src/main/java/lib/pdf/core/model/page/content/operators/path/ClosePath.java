/*
 * Writes only the operator h; it takes no operands and ends the current subpath.
 */
package lib.pdf.core.model.page.content.operators.path;

import lib.pdf.core.model.page.content.operators.base.Operator;

/**
 * Closes the current subpath (h).
 */
public class ClosePath extends Operator {
    public ClosePath() {
        super("h");
    }
}

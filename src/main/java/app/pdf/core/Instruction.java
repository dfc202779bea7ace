/*
 * Wraps a content-stream operator together with the offset it was read at, and sorts it into a
 * small class hierarchy by operator name. Later passes over a layer can then find font selections,
 * text object bounds, graphics-state saves and restores, and colour settings with instanceof. The
 * subclasses add no behaviour; they only mark the kind and share the two fields and reset. Their
 * constructors are not public, so instances come from create or createAt.
 */
package app.pdf.core;

import lib.pdf.core.model.page.content.operators.base.Operator;

import java.util.Collections;

/**
 * One operator of a content stream as a layer holds it. create picks the kind by the operator
 * name, so callers test kinds with instanceof.
 */
public class Instruction {
    private final Operator operator;
    private final int offset;

    protected Instruction(int offset, Operator operator) {
        this.offset = offset;
        this.operator = operator;
    }

    public static Instruction create(Operator operator) {
        // A new operator has no place in a content stream, so it gets offset -1.
        return createAt(-1, operator);
    }

    /** offset is where the operator was read in its content stream, -1 for a new one. */
    public static Instruction createAt(int offset, Operator operator) {
        // Names are matched exactly and case matters: "sc" is a fill colour, "SC" a stroke colour;
        // a null name throws NullPointerException.
        switch (operator.getName()) {
            case "Tf":
                return new FontSelect(offset, operator);
            case "BT":
            case "ET":
                return new TextBoundary(offset, operator);
            case "q":
                return new StateSave(offset, operator);
            case "Q":
                return new StateRestore(offset, operator);
            case "sc":
                return new FillColor(offset, operator);
            case "scn":
                // NamedColor extends FillColor, so a test for FillColor also catches scn.
                return new NamedColor(offset, operator);
            case "rg":
                return new FillRgb(offset, operator);
            case "k":
                return new FillCmyk(offset, operator);
            case "SC":
            case "SCN":
                // Both stroke forms share one class, while the fill forms are split into separate
                // classes.
                return new StrokeColor(offset, operator);
            default:
                // Other colour operators, such as g, G, cs, RG and K, end up here as plain
                // instructions.
                return new Instruction(offset, operator);
        }
    }

    public Operator operator() {
        return operator;
    }

    public int offset() {
        return offset;
    }

    /** Drops the operands; the caller sets the new ones. */
    public void reset() {
        // Changes the held operator in place rather than replacing it, so any other holder of that
        // operator also sees the empty operands.
        operator.setOperands(Collections.emptyList());
    }

    /** Any operator read from content, kept with its operands as read. */
    public static final class Raw extends Operator {
        public Raw(String name, Object... operands) {
            super(name, operands);
        }
    }

    public static class FontSelect extends Instruction {
        FontSelect(int offset, Operator operator) {
            super(offset, operator);
        }
    }

    public static class TextBoundary extends Instruction {
        TextBoundary(int offset, Operator operator) {
            super(offset, operator);
        }
    }

    public static class StateSave extends Instruction {
        StateSave(int offset, Operator operator) {
            super(offset, operator);
        }
    }

    public static class StateRestore extends Instruction {
        StateRestore(int offset, Operator operator) {
            super(offset, operator);
        }
    }

    public static class FillColor extends Instruction {
        FillColor(int offset, Operator operator) {
            super(offset, operator);
        }
    }

    /** scn: a fill colour that may also name a pattern or a separation. */
    public static class NamedColor extends FillColor {
        NamedColor(int offset, Operator operator) {
            super(offset, operator);
        }
    }

    public static class FillRgb extends Instruction {
        FillRgb(int offset, Operator operator) {
            super(offset, operator);
        }
    }

    public static class FillCmyk extends Instruction {
        FillCmyk(int offset, Operator operator) {
            super(offset, operator);
        }
    }

    public static class StrokeColor extends Instruction {
        StrokeColor(int offset, Operator operator) {
            super(offset, operator);
        }
    }
}

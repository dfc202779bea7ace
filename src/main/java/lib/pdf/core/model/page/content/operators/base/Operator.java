/*
 * Holds an operator name and its operands and writes them in content-stream order, operands first,
 * each followed by a space, then the name. Subclasses only choose the name and operands. Operand
 * text comes from NumberObject and NameObject, so its format follows those classes.
 */
package lib.pdf.core.model.page.content.operators.base;

import app.stream.tokens.Output;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfObject;

/**
 * A content stream operator with its operands. Operators are written one after the other,
 * separated by a space: "q 10 20 100 50 re h Q".
 */
public abstract class Operator {
    private final String name;
    private Object[] operands;

    protected Operator(String name, Object... operands) {
        this.name = name;
        this.operands = operands;
    }

    public String getName() {
        return name;
    }

    /** Replaces the operands (numbers, names as strings, PDF objects). */
    public void setOperands(java.util.List<?> values) {
        // List.toArray makes a new array, so later changes to the list do not reach the operator.
        operands = values.toArray();
    }

    public Object[] getOperands() {
        return operands;
    }

    /**
     * Builds the whole operator text first; for new Rectangle(10, 20, 100, 50) it is the four
     * numbers' texts and "re" joined by spaces.
     */
    public void writeTo(Output output) {
        StringBuilder text = new StringBuilder();
        for (Object operand : operands) {
            appendOperand(text, operand);
            text.append(' ');
        }
        text.append(name);
        // A separating space is written only when something is already in the output, so the first
        // operator starts without one.
        if (output.getPosition() > 0) {
            output.writeChar(' ');
        }
        output.writeString(text.toString());
    }

    /** Numbers, number arrays, names (strings) and PDF objects. */
    private static void appendOperand(StringBuilder text, Object operand) {
        // A double[] becomes its values joined by spaces with no brackets, as colour components
        // are written: {0.1, 0.5, 1} gives three numbers.
        if (operand instanceof double[]) {
            double[] values = (double[]) operand;
            for (int i = 0; i < values.length; i++) {
                text.append(i > 0 ? " " : "").append(new NumberObject(null, values[i]));
            }
        } else if (operand instanceof Number) {
            Number number = (Number) operand;
            // Double and Float become reals; Integer, Long and other Numbers go through longValue
            // and become integers, so any fraction in them is dropped.
            text.append(number instanceof Double || number instanceof Float ? new NumberObject(null, number.doubleValue())
                    : new NumberObject(null, number.longValue()));
        } else if (operand instanceof String) {
            // A String is written as a name object, such as a colour space or pattern name.
            text.append(new NameObject(null, (String) operand));
        } else if (operand instanceof PdfObject) {
            text.append(operand);
        } else {
            // Null also lands here, since it matches no instanceof test.
            throw new IllegalArgumentException("Unsupported operand " + operand);
        }
    }
}

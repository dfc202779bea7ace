/*
 * Each operator is a small Content whose toString is its PDF syntax; writeTo writes that text with
 * a line end, so operators written in order produce one operator per line.
 */
package app.tree;

import app.stream.tokens.Output;
import pdf.objectstream.NumberObject;

// The content operators the page model writes: q, Q, cm, gs and Do.
final class Operators
{
    private Operators()
    {
    }

    // An operator written as its text and a line end.
    abstract static class Operator implements Content
    {
        @Override
        public void writeTo(Output output)
        {
            output.writeString(toString() + "\n");
        }
    }

    static final class SaveState extends Operator
    {
        @Override
        public String toString()
        {
            return "q";
        }
    }

    static final class RestoreState extends Operator
    {
        @Override
        public String toString()
        {
            return "Q";
        }
    }

    static final class ConcatenateMatrix extends Operator
    {
        private final Matrix matrix;

        ConcatenateMatrix(Matrix matrix)
        {
            this.matrix = matrix;
        }

        @Override
        public String toString()
        {
            StringBuilder text = new StringBuilder();
            // Writes a b c d e f in order, each followed by a space, then the keyword:
            // rotation(90) gives 0 1 -1 0 0 0 cm.
            for (double value : matrix.getValues())
                text.append(number(value)).append(' ');
            return text.append("cm").toString();
        }
    }

    static final class SetGraphicsState extends Operator
    {
        private final String name;

        SetGraphicsState(String name)
        {
            this.name = name;
        }

        @Override
        public String toString()
        {
            // The name is written after a slash as given, without escaping, so it must already be
            // a valid PDF name such as a resource key.
            return "/" + name + " gs";
        }
    }

    static final class InvokeXObject extends Operator
    {
        private final String name;

        InvokeXObject(String name)
        {
            this.name = name;
        }

        @Override
        public String toString()
        {
            return "/" + name + " Do";
        }
    }

    // As a PDF number writes it: up to five decimals, no trailing zeros (100.0 is "100", 0.5 is "0.5").
    static String number(double value)
    {
        // A NumberObject with no owner is built only for its text.
        return new NumberObject(null, value).toString();
    }
}

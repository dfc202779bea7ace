/*
 * A non-instantiable holder: Evaluator.compute returns a + b, and BinaryFunction declares an
 * abstract apply over two doubles for subclasses.
 */
package imaging.buffer;

/**
 * Numeric operations over buffer values.
 */
final class NumericOps {
    private NumericOps() {
    }

    /** Evaluates the binary operation of the buffers: the sum of the operands. */
    static final class Evaluator {
        private Evaluator() {
        }

        static double compute(double a, double b) { return a + b; }

        /** A binary function over doubles. */
        abstract static class BinaryFunction {
            abstract double apply(double a, double b);
        }
    }
}

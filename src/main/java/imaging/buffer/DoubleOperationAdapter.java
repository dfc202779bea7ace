package imaging.buffer;

// Binary function that forwards to the evaluator's static implementation
final class DoubleOperationAdapter extends NumericOps.Evaluator.BinaryFunction {
	/**
	 * owner is not stored; apply depends only on its operands.
	 */
	DoubleOperationAdapter(NumericOps.Evaluator owner) {
		super();
	}

	@Override
	public final double apply(double a, double b) {
		return NumericOps.Evaluator.compute(a, b);
	}
}

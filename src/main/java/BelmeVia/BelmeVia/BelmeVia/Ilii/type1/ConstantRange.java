/*
 * A run of codes from start to end that all share one value, written to PDF as the triple start,
 * end, value and grown one code at a time.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import lib.pdf.core.engine.factory.PdfParserFactory;
import pdf.objectstream.PdfObject;

final class ConstantRange extends CodeRange {


	private double value;
	

	public ConstantRange(int start, int end, double value) {
		super(start, end);
		this.value = value;
	}
	
	
	@Override
	public final PdfObject[] toPdfObjects() {
		return new PdfObject[] { PdfParserFactory.createInteger(getStart()), PdfParserFactory.createInteger(getEnd()),
				PdfParserFactory.createReal(value) };

	}

	@Override
	public final double getValue(int index) {
		// Codes outside the range read as 0.
		if( contains(index) ) return value;
		return 0;
	}
	@Override
	public final boolean canExtend(int index, double value) {
		// Accepts only the same value at a code inside the range or adjacent to it, e.g. range
		// 5..7 with value 2 accepts 4 or 8 with 2.
		return this.value == value
				&& (getStart() - 1 == index || getEnd() + 1 == index || contains(index));
	}
	


	// Grows the range by one code at either end.
	@Override
	protected final void extend(int index, double value) {
		// An index already inside the range matches neither branch and changes nothing.
		if (getStart() - 1 == index) start = index;
		if (getEnd() + 1 == index ) end = index;
	}

}

/*
 * Stores every number as a double together with a flag telling integer from real. The flag decides
 * how write prints the number and which boxed type getValue returns, and setValue sets it again
 * from the class of the Number it is given.
 */
package pdf.objectstream;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * PDF number: an integer or a real. Integers are written without a decimal point, reals with at
 * most five decimals.
 */
public final class NumberObject extends PdfObjectBase implements PdfNumber {
	private double value;
	private boolean real;

	public NumberObject(Location owner, long value) {
		super(owner);
		this.value = value;
	}

	public NumberObject(Location owner, double value) {
		super(owner);
		this.value = value;
		this.real = true;
	}

	@Override
	public int getType() {
		return NUMBER;
	}

	@Override
	public long longValue() {
		return (long) value;
	}

	@Override
	public int intValue() {
		return (int) value;
	}

	@Override
	public long toLong() {
		return (long) value;
	}

	@Override
	public double doubleValue() {
		return value;
	}

	@Override
	protected void write(ByteArrayOutputStream out) {
		// Integers, and reals that are whole and smaller than 1e15 in size, print as digits
		// without a point, so 3.0 gives "3". Other reals are rounded half-up to five decimals and
		// trailing zeros are stripped: 1.234567 gives "1.23457" and 0.5 gives "0.5".
		if (!real || value == Math.rint(value) && Math.abs(value) < 1e15) {
			ascii(out, Long.toString((long) value));
		} else {
			String text = new BigDecimal(value).setScale(5, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
			ascii(out, "-0".equals(text) ? "0" : text);
		}
	}

	@Override
	public Object getValue() {
		return real ? (Object) value : (Object) (long) value;
	}

	@Override
	public void setValue(Object value) {
		Number number = (Number) value;
		// Only the four integral box types keep the integer form; any other Number, such as Float,
		// Double or BigInteger, is marked real.
		this.real = !(number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte);
		this.value = number.doubleValue();
		changed();
	}

	@Override
	public PdfObject copy() {
		// The copy goes through the constructor that matches the flag, so an integer stays an
		// integer.
		return real ? new NumberObject(owner, value) : new NumberObject(owner, (long) value);
	}
}

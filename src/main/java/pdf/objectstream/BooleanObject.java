/*
 * A mutable boolean value that writes itself as the keyword true or false.
 */
package pdf.objectstream;

import java.io.ByteArrayOutputStream;

/**
 * PDF boolean object.
 */
public final class BooleanObject extends PdfObjectBase implements PdfBoolean, BooleanValue {
	private boolean value;

	public BooleanObject(Location owner, boolean value) {
		super(owner);
		this.value = value;
	}

	@Override
	public int getType() {
		return BOOLEAN;
	}

	@Override
	public boolean booleanValue() {
		return value;
	}

	@Override
	protected void write(ByteArrayOutputStream out) {
		ascii(out, value ? "true" : "false");
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public void setValue(Object value) {
		// Unboxes the argument, so a value that is not a Boolean throws and null gives a
		// NullPointerException; changed() then runs, as in the other setters.
		this.value = (Boolean) value;
		changed();
	}

	@Override
	public PdfObject copy() {
		return new BooleanObject(owner, value);
	}
}

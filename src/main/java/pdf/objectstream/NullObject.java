/*
 * One class serves both the null object and the comment placeholder: the type field picks which
 * code getType reports, while writing always gives "null" and the value is always null.
 */
package pdf.objectstream;

import java.io.ByteArrayOutputStream;

/**
 * The PDF null object. A comment placeholder (type 4) is a null object too: decoding it skips the
 * comment.
 */
public final class NullObject extends PdfObjectBase {
	/**
	 * NULL or COMMENT; copy keeps it, so a copied comment placeholder still makes
	 * ObjectCodec.decode skip a comment.
	 */
	private final int type;

	public NullObject(Location owner) {
		this(owner, NULL);
	}

	NullObject(Location owner, int type) {
		super(owner);
		this.type = type;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	protected void write(ByteArrayOutputStream out) {
		ascii(out, "null");
	}

	@Override
	public Object getValue() {
		return null;
	}

	@Override
	public void setValue(Object value) {
		// Only null is accepted, so a generic setValue(null) passes and anything else throws.
		if (value != null) {
			throw new IllegalArgumentException("The null object holds no value.");
		}
	}

	@Override
	public PdfObject copy() {
		return new NullObject(owner, type);
	}
}

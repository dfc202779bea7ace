/*
 * Keeps an object's number and generation together with either its own value or none. With no
 * value, resolve looks the number up in the registry and, failing that, in an owning holder of the
 * same number. A reference is the same class with the reference flag set; it writes as "N G R",
 * and setValue on it goes to the registered holder. The modified flag drives incremental saves:
 * constructors and setValue set it, and setDirty changes it.
 */
package pdf.objectstream;

import app.stream.tokens.Reader;
import pdf.xref.ObjectRegistry;

import java.io.ByteArrayOutputStream;

/**
 * Indirect object (type 8, "N G obj ... endobj") or reference to one (type 5, "N G R"). A
 * reference, and a holder built over an existing number without a value, take their value from the
 * registry. Type predicates and accessors are answered by the value; isArray (the reference test)
 * is true. A new holder with a number the registry does not know registers itself.
 * A CosBase made with no arguments only reads object headers.
 */
public class CosBase extends PdfObjectBase implements Path {
	private int number;
	private int generation;
	/**
	 * Null when the value lives elsewhere; resolve then searches for it.
	 */
	private PdfObject value;
	private boolean reference;
	private boolean registered;
	private boolean modified;

	public CosBase() {
		super(null);
	}

	public CosBase(Location owner, int number, int generation) {
		this(owner, number, generation, null);
	}

	public CosBase(Location owner, int number, int generation, PdfObject value) {
		super(owner);
		this.number = number;
		this.generation = generation;
		if (value != null) {
			setValue(value);
		}
		// Registration needs a positive number, and numbers the registry does not know are added.
		// modified ends true when a value was given or the number was new, so a holder over
		// existing object 7 with no value starts unmodified.
		ObjectRegistry registry = number > 0 ? getXref() : null;
		boolean known = registry != null && registry.findEntry(number, generation) != null;
		if (registry != null && !known) {
			registry.addObject(this);
		}
		this.modified = value != null || !known;
	}

	/** Makes a reference "number generation R". */
	public static CosBase reference(Location owner, int number, int generation) {
		// Built with number 0 so the constructor neither searches nor registers; the real numbers
		// are set afterwards.
		CosBase ref = new CosBase(owner, 0, 0);
		ref.number = number;
		ref.generation = generation;
		ref.reference = true;
		ref.modified = false;
		return ref;
	}

	/**
	 * Reads "N G obj" at the reader position (after whitespace when skipWhitespace is set). On a
	 * match the reader stands after "obj" and number[0], generation[0] hold the numbers.
	 */
	public boolean readObjectHeader(Reader reader, boolean skipWhitespace, int[] number, int[] generation) {
		if (skipWhitespace) {
			reader.skipWhitespace();
		}
		// On failure the reader goes back to start, so the caller can parse something else from
		// there.
		long start = reader.getPosition();
		long[] header = ObjectParser.readHeader(reader);
		if (header == null || header[2] != INDIRECT) {
			reader.seek(start, 0);
			return false;
		}
		number[0] = (int) header[0];
		generation[0] = (int) header[1];
		return true;
	}

	/**
	 * Changes the numbers only; the registry entry is left as it is.
	 */
	public void setNumbers(int number, int generation) {
		this.number = number;
		this.generation = generation;
	}

	@Override
	public int getType() {
		return reference ? REFERENCE : INDIRECT;
	}

	@Override
	public int getObjectNumber() {
		return number;
	}

	@Override
	public int getGenerationNumber() {
		return generation;
	}

	@Override
	public ObjectRegistry getRegistry() {
		return getXref();
	}

	@Override
	public void setRegistered(boolean value) {
		this.registered = value;
	}

	@Override
	public boolean isRegistered() {
		return registered;
	}

	@Override
	public void setDirty(boolean value) {
		this.modified = value;
	}

	/** A holder over another one of the same number is modified when that one is. */
	@Override
	public boolean isModified() {
		// Example: a holder for object 7 with no value, owned by a modified holder for 7, also
		// reports modified.
		return modified || value == null && !reference && owner instanceof Path && owner != this
				&& ((Path) owner).getObjectNumber() == number && ((Path) owner).isModified();
	}

	/** The object this one stands for, or null when it cannot be found. */
	@Override
	public PdfObject resolve() {
		// The registry is asked first, and skipping itself avoids endless recursion when this is
		// the registered holder. With no value anywhere, null is returned.
		if (value == null && number > 0) {
			ObjectRegistry registry = getXref();
			Path target = registry != null ? registry.getObject(number, generation) : null;
			if (target != null && target != this) {
				return target.resolve();
			}
			if (owner instanceof Path && owner != this && ((Path) owner).getObjectNumber() == number) {
				return ((Path) owner).resolve();
			}
		}
		return value;
	}

	private PdfObject target() {
		PdfObject target = resolve();
		// A NullObject lets the predicates and accessors below answer for a missing target instead
		// of failing on null.
		return target != null ? target : new NullObject(this);
	}

	@Override
	public Object getValue() {
		return resolve();
	}

	@Override
	public void setValue(Object value) {
		if (reference) {
			// A reference keeps no value of its own and writes into the registered holder when one
			// exists.
			Path target = getXref() != null ? getXref().getObject(number, generation) : null;
			if (target != null && target != this) {
				target.setValue(value);
				return;
			}
		}
		PdfObject object = (PdfObject) value;
		// Unnumbered holders are unwrapped, so this holder stores the direct value and not another
		// holder.
		if (object instanceof Path && ((Path) object).getObjectNumber() == 0) {
			object = ((Path) object).resolve();
		}
		this.value = object;
		// a holder without a number only lends a direct object the Path view; it does not own it
		if (object instanceof PdfObjectBase && number > 0) {
			((PdfObjectBase) object).setIndirect(this);
			if (((PdfObjectBase) object).getOwner() == null) {
				((PdfObjectBase) object).setOwner(this);
			}
		}
		this.modified = true;
	}

	/** Writes "N G obj", the value and "endobj". */
	public void writeDefinition(ByteArrayOutputStream out) {
		writeDefinition(out, resolve());
	}

	/** Writes "N G obj", the value given for this object (e.g. encrypted) and "endobj". */
	public void writeDefinition(ByteArrayOutputStream out, PdfObject value) {
		// The value is written by ObjectCodec, between lines ended with CRLF.
		ascii(out, number + " " + generation + " obj\r\n");
		ObjectCodec.writeValue(out, value);
		ascii(out, "\r\nendobj\r\n");
	}

	@Override
	protected void write(ByteArrayOutputStream out) {
		// Inside another object, every holder writes as a reference.
		ascii(out, number + " " + generation + " R");
	}

	@Override
	public PdfObject copy() {
		// A copy is a reference to the same number, so copying a container shares indirect objects
		// instead of duplicating them.
		return reference(owner, number, generation);
	}

	@Override
	public Path getIndirect() {
		return this;
	}

	@Override
	public boolean isArray() {
		return true;
	}

	@Override
	public boolean isFlushed() {
		return target().isFlushed();
	}

	@Override
	public boolean isDirty() {
		return target().isDirty();
	}

	@Override
	public boolean isStream() {
		return target().isStream();
	}

	@Override
	public boolean isDictionary() {
		return target().isDictionary();
	}

	@Override
	public boolean isNumber() {
		return target().isNumber();
	}

	@Override
	public boolean isNull() {
		return target().isNull();
	}

	@Override
	public PdfName asName() {
		return target().asName();
	}

	@Override
	public PdfNumber asNumber() {
		return target().asNumber();
	}

	@Override
	public PdfString asString() {
		return target().asString();
	}

	@Override
	public PdfDictionary asDictionary() {
		return target().asDictionary();
	}

	@Override
	public Boundary toArray() {
		return target().toArray();
	}

	@Override
	public BooleanValue asBooleanValue() {
		return target().asBooleanValue();
	}

	@Override
	public PdfBoolean asDocument() {
		return target().asDocument();
	}

	@Override
	public PdfIndirect getDocument() {
		PdfObject target = resolve();
		// Without a target, the base class answer is used.
		return target != null ? target.getDocument() : super.getDocument();
	}

	@Override
	public boolean equals(Object other) {
		// Numbered holders are equal by number and generation alone, so a reference and its holder
		// compare equal.
		return other instanceof CosBase && number > 0 && ((CosBase) other).number == number
				&& ((CosBase) other).generation == generation;
	}

	@Override
	public int hashCode() {
		// Agrees with equals; unnumbered holders fall back to identity.
		return number > 0 ? number * 31 + generation : System.identityHashCode(this);
	}
}

/*
 * Connects the PDF objects to TagWriter's TagProcessor interface. Encoding renders an object into
 * a byte buffer with its own write method and then hands the bytes to the output in a single
 * write. Decoding looks at the slot it is given to choose between filling an indirect object,
 * skipping a comment and parsing a fresh object. The lenient flag, set through FlagSetter, turns
 * parse failures into null objects.
 */
package pdf.objectstream;

import app.stream.tokens.Output;
import app.stream.tokens.Reader;
import state.FlagSetter;
import state.TagProcessor;

import java.io.ByteArrayOutputStream;

/**
 * The processor every object hands to TagWriter: writes an object's syntax to an output (an
 * indirect object as "N G obj ... endobj") and decodes the next object from a reader into the
 * slot given.
 */
public final class ObjectCodec implements TagProcessor, FlagSetter {
	private boolean lenient;

	@Override
	public void setFlag(boolean flagged) {
		this.lenient = flagged;
	}

	/** Writes the object and reports where it starts in lengthPos[0]. */
	@Override
	public void encode(Output output, PdfObject obj, long[] lengthPos) {
		// Read before anything is written, so it is the offset of the object's first byte.
		lengthPos[0] = output.getPosition();
		encodeSimple(output, obj);
	}

	@Override
	public void encodeSimple(Output output, PdfObject obj) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A top-level indirect object is written as its full definition here, while nested in a
		// container it would be written as a reference.
		if (obj instanceof CosBase && ((CosBase) obj).getType() == PdfObjectBase.INDIRECT) {
			((CosBase) obj).writeDefinition(out);
		} else {
			writeValue(out, obj);
		}
		output.write(out.toByteArray());
	}

	/**
	 * Decodes the next object. An empty indirect object in lastRef[0] is filled in place, a comment
	 * placeholder skips the comment, a number slot takes the next number alone (not a reference or
	 * object header it may start), any other slot is replaced by the object read.
	 */
	@Override
	public void decode(Reader reader, PdfObject[] lastRef) {
		PdfObject slot = lastRef[0];
		// An indirect object counts as empty when its value is null, as with the CosBase(owner, 0,
		// 0) that ObjectParser.empty makes.
		if (slot instanceof CosBase && ((CosBase) slot).getType() == PdfObjectBase.INDIRECT && slot.getValue() == null) {
			ObjectParser.parseInto((CosBase) slot, reader);
		} else if (slot instanceof NullObject && ((NullObject) slot).getType() == PdfObjectBase.COMMENT) {
			ObjectParser.skipComment(reader);
		} else {
			// The new object takes the old slot's owner, so its lookups reach the same document.
			Location owner = slot instanceof PdfObjectBase ? ((PdfObjectBase) slot).getOwner() : null;
			try {
				lastRef[0] = slot instanceof NumberObject ? ObjectParser.parseNumber(reader, owner) : ObjectParser.parse(reader, owner);
			} catch (RuntimeException e) {
				if (!lenient) {
					throw e;
				}
				// In lenient mode a damaged object becomes a null with the same owner, and the
				// reader stays wherever the parser stopped.
				lastRef[0] = new NullObject(owner);
			}
		}
	}

	static void writeValue(ByteArrayOutputStream out, PdfObject value) {
		if (value instanceof PdfObjectBase) {
			((PdfObjectBase) value).write(out);
		} else {
			// Objects outside this class hierarchy are written through toString, and a missing
			// value is written as null.
			PdfObjectBase.ascii(out, value == null ? "null" : value.toString());
		}
	}
}

/*
 * Supplies the behaviour every concrete object shares: registry, numbering and encryption lookups
 * through the owner; dirty marking carried up to the nearest numbered indirect object; byte
 * rendering through each subclass's write; and the ElementRule tests that let a reader match
 * objects by type code through ObjectParser. Subclasses provide only getType, write, value access
 * and copy.
 */
package pdf.objectstream;

import app.stream.tokens.Reader;
import app.tree.runtime.system.types.SyntaxNode;
import pdf.xref.ObjectRegistry;
import state.ElementRule;
import state.TagProcessor;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Common base of the PDF object classes. Each object knows its owner (the container or document it
 * belongs to) and answers the Location requests through it. The type codes are the ones TagWriter
 * spaces by: 1 boolean, 2 string, 3 name, 4 comment, 5 reference, 6 array, 7 dictionary,
 * 8 indirect object, 9 null, 10 number, 11 stream.
 * The predicates follow their callers: isDictionary is the array test, isDirty the stream test,
 * isFlushed the name test, isStream the string test and isArray the reference test.
 */
public abstract class PdfObjectBase implements pdf.engine.core.model.objects.PdfObject, PdfTypedObject, ElementRule, Location {
	public static final int BOOLEAN = 1, STRING = 2, NAME = 3, COMMENT = 4, REFERENCE = 5, ARRAY = 6,
			DICTIONARY = 7, INDIRECT = 8, NULL = 9, NUMBER = 10, STREAM = 11;

	/**
	 * One syntax node per type code from 0 to 11, shared by all objects; getNode indexes it by
	 * getType, so any code above 11 would fall outside the table.
	 */
	private static final SyntaxNode[] NODES = new SyntaxNode[12];

	static {
		for (int i = 0; i < NODES.length; i++) {
			NODES[i] = new SyntaxNode();
		}
	}

	/**
	 * The container or document this object sits in; adopt sets it for direct values placed into a
	 * container, and every Location request follows it upward.
	 */
	protected Location owner;
	/**
	 * Set through setIndirect; when present, changed and getParent follow it before owner.
	 */
	private Path indirect;
	private boolean flagged;

	protected PdfObjectBase(Location owner) {
		this.owner = owner;
	}

	public abstract int getType();

	/** Writes the object in PDF syntax; an indirect object inside a container is written as a reference. */
	protected abstract void write(ByteArrayOutputStream out);

	public Location getOwner() {
		return owner;
	}

	public void setOwner(Location owner) {
		this.owner = owner;
	}

	/** Takes a value into a container: direct objects without an owner get this one. */
	protected PdfObject adopt(PdfObject value) {
		// An unnumbered indirect wrapper is unwrapped to its value, so the container stores the
		// object itself.
		if (value instanceof Path && ((Path) value).getObjectNumber() == 0 && ((Path) value).getValue() instanceof PdfObject) {
			value = (PdfObject) ((Path) value).getValue();
		}
		// Objects that already have an owner keep it, so an object placed in two containers stays
		// owned by the first.
		if (value instanceof PdfObjectBase && !(value instanceof Path) && ((PdfObjectBase) value).owner == null) {
			((PdfObjectBase) value).owner = this;
		}
		return value;
	}

	/** Marks the indirect object holding this one as modified. */
	protected void changed() {
		// Walks up from this object: for an item in an array inside a dictionary held by object 7,
		// the walk stops at object 7 and marks it dirty, while a chain that ends at a non-object
		// owner, such as the document, marks nothing.
		Location at = this;
		while (at instanceof PdfObjectBase) {
			// Object number 0 means an unnumbered wrapper, so the walk continues past it.
			if (at instanceof Path && ((Path) at).getObjectNumber() > 0) {
				((Path) at).setDirty(true);
				return;
			}
			PdfObjectBase base = (PdfObjectBase) at;
			at = base.indirect != null ? base.indirect : base.owner;
		}
	}

	public byte[] toBytes() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		write(out);
		return out.toByteArray();
	}

	@Override
	public String toString() {
		// ISO-8859-1 maps each byte to one char, so this text turns back into the same bytes.
		return new String(toBytes(), StandardCharsets.ISO_8859_1);
	}

	static void ascii(ByteArrayOutputStream out, String text) {
		byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
		out.write(bytes, 0, bytes.length);
	}

	// Location: asked of the owner

	@Override
	public ObjectRegistry getXref() {
		// An object without an owner answers null to all of these lookups.
		return owner != null ? owner.getXref() : null;
	}

	@Override
	public DocumentSource getTrailer() {
		return owner != null ? owner.getTrailer() : null;
	}

	@Override
	public DocumentSource getSource() {
		return owner != null ? owner.getSource() : null;
	}

	@Override
	public PdfDictionary getEncryptDictionary() {
		return owner != null ? owner.getEncryptDictionary() : null;
	}

	@Override
	public String getPassword() {
		return owner != null ? owner.getPassword() : null;
	}

	// ElementRule

	@Override
	public boolean acceptsReader(Reader reader) {
		// Compares the type of the upcoming token with this object's code, so a NumberObject does
		// not accept "3 0 R", which peekType reports as REFERENCE.
		return ObjectParser.peekType(reader) == getType();
	}

	@Override
	public boolean acceptsBytes(byte[] bytes) {
		// typeOf(bytes) never gives STREAM, REFERENCE or INDIRECT, so objects with those codes
		// never accept bytes here.
		return bytes != null && ObjectParser.typeOf(bytes) == getType();
	}

	@Override
	public boolean matchesPrefix(byte[] bytes, Reader reader, PdfObject[] queuedPrefix) {
		// The reader and the queued prefix are not consulted.
		return acceptsBytes(bytes);
	}

	@Override
	public SyntaxNode getNode() {
		return NODES[getType()];
	}

	@Override
	public void setFlag(boolean flagged) {
		this.flagged = flagged;
	}

	// PdfObject

	@Override
	public TagProcessor getObjectStream() {
		// A new codec on every call, so its lenient flag is not shared between callers.
		return new ObjectCodec();
	}

	@Override
	public Path getIndirect() {
		// Without a holder, a new unnumbered CosBase built from this object is returned on every
		// call and is not stored.
		return indirect != null ? indirect : new CosBase(owner, 0, 0, this);
	}

	@Override
	public void setIndirect(Path value) {
		this.indirect = value;
	}

	@Override
	public app.asyncstream.AsyncStream getPdfDocument() {
		return null;
	}

	@Override
	public PdfIndirect getDocument() {
		ObjectRegistry registry = getXref();
		// A new DocumentRef on each call, or null when no owner leads to a registry.
		return registry != null ? new DocumentRef(registry) : null;
	}

	@Override
	public boolean isFlushed() {
		return getType() == NAME;
	}

	@Override
	public boolean isDirty() {
		return getType() == STREAM;
	}

	@Override
	public boolean isStream() {
		return getType() == STRING;
	}

	@Override
	public boolean isDictionary() {
		return getType() == ARRAY;
	}

	@Override
	public boolean isArray() {
		// Always false here, so isReference is false and isDirect is true for every subclass that
		// does not override isArray.
		return false;
	}

	@Override
	public boolean isNumber() {
		return getType() == NUMBER;
	}

	@Override
	public boolean isNull() {
		return getType() == NULL;
	}

	@Override
	public boolean isReference() {
		return isArray();
	}

	@Override
	public boolean isDirect() {
		return !isArray();
	}

	@Override
	public boolean isEmbedded() {
		// True when the owner is a container object, rather than an indirect holder or the
		// document.
		return owner instanceof PdfObject && !(owner instanceof Path);
	}

	@Override
	public PdfName asName() {
		return this instanceof PdfName ? (PdfName) this : null;
	}

	@Override
	public PdfTypedObject asTyped() {
		return this;
	}

	@Override
	public PdfNumber asNumber() {
		return this instanceof PdfNumber ? (PdfNumber) this : null;
	}

	@Override
	public PdfString asString() {
		return this instanceof PdfString ? (PdfString) this : null;
	}

	@Override
	public PdfDictionary asDictionary() {
		return this instanceof PdfDictionary ? (PdfDictionary) this : null;
	}

	@Override
	public Boundary toArray() {
		return this instanceof Boundary ? (Boundary) this : null;
	}

	@Override
	public BooleanValue asBooleanValue() {
		return this instanceof BooleanValue ? (BooleanValue) this : null;
	}

	@Override
	public PdfBoolean asDocument() {
		return this instanceof PdfBoolean ? (PdfBoolean) this : null;
	}

	/** The numbered indirect object this object belongs to, or null. */
	@Override
	public Path getParent() {
		// Starts from the holder if one is set, then climbs past unnumbered wrappers through the
		// owners; reaching the document or a null owner gives null.
		Location at = indirect != null ? indirect : owner;
		while (at instanceof PdfObjectBase && !(at instanceof Path && ((Path) at).getObjectNumber() > 0)) {
			PdfObjectBase base = (PdfObjectBase) at;
			at = base.indirect != null ? base.indirect : base.owner;
		}
		return at instanceof Path ? (Path) at : null;
	}
}

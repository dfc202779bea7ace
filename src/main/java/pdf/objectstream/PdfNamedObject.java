/*
 * Corrupted-object exception subtype; the cause-only constructor passes an empty message along
 * with the cause.
 */
package pdf.objectstream;

import app.tree.runtime.system.types.CorruptedObjectException;

public final class PdfNamedObject extends CorruptedObjectException {
	public PdfNamedObject(CorruptedObjectException cause) { super("", cause); }
	public PdfNamedObject(String message) { super(message); }
	public PdfNamedObject(String message, CorruptedObjectException cause) { super(message, cause); }
}

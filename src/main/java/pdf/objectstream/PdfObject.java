package pdf.objectstream;

import app.asyncstream.AsyncStream;
import state.TagProcessor;

/**
 * <p>Base interface for all Pdf objects.
 * 
 * <p><see cref="Path"/> contains Pdf object. The
 * Pdf object can be a boolean, number, string,
 * name, array, dictionary, stream, or the
 * null object. </p>
 */
public interface PdfObject extends lib.pdf.core.model.objects.PdfObject, app.lib.core.pdf.objectstream.PdfObject,
		pdf.sdk.core.document.objects.PdfObject, app.pdf.sdk.document.objects.PdfObject,
		lib.pdf.core.document.objects.PdfObject, app.pdf.core.model.objects.PdfObject,
		app.pdf.document.engine.objects.PdfObject {
	Path getIndirect();
	void setIndirect(Path value);
	AsyncStream getPdfDocument();
	boolean isFlushed();
	PdfIndirect getDocument();
	boolean isDirty();
	PdfName asName();
	boolean isNumber();
	boolean isDictionary();
	/**
	 * Returns a TagProcessor, the type ObjectStreamBuilder uses to decode and encode objects.
	 */
	TagProcessor getObjectStream();
	PdfTypedObject asTyped();
	boolean isArray();
	PdfNumber asNumber();
	Path getParent();
	/**
	 * Returns Object. PdfUtils.unwrap casts it back to PdfObject for a Path.
	 */
	Object getValue();
	boolean isStream();
	boolean isReference();
	boolean isDirect();
	PdfString asString();
	PdfDictionary asDictionary();
	PdfObject copy();
	void setValue(Object value);
	Boundary toArray();
	boolean isNull();
	BooleanValue asBooleanValue();
	PdfBoolean asDocument();
	boolean isEmbedded();
}

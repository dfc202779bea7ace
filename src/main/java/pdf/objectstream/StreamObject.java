/*
 * Keeps a stream's bytes exactly as stored and decodes them only when getBytes is called. That
 * call resolves Filter, which may be a name, an array or an indirect reference to either, and
 * applies each filter in order. setData and write keep Length equal to the stored byte count. The
 * object returns itself as its stream, dictionary and document, and getPdfDocument and getSource
 * hand out the decoded bytes.
 */
package pdf.objectstream;

import app.asyncstream.AsyncStream;
import app.asyncstream.ByteArrayStream;
import app.util.Compressor;
import lib.pdf.core.model.objects.access.StreamAccess;

import java.io.ByteArrayOutputStream;

/**
 * PDF stream object: its dictionary plus the data as stored (encoded by the filters the dictionary
 * names). getBytes gives the decoded data.
 */
public class StreamObject extends DictionaryObject implements PdfIndirect, StreamContainer.Stream {
	/**
	 * Encoded bytes; getBytes builds a new decoded result from them on every call and never
	 * replaces them.
	 */
	private byte[] data;

	public StreamObject(Location owner, byte[] data) {
		super(owner);
		this.data = data;
	}

	@Override
	public int getType() {
		return STREAM;
	}

	/** The data as stored. */
	public byte[] getData() {
		return data;
	}

	/** Replaces the stored (already encoded) data and sets Length. */
	public void setData(byte[] data) {
		this.data = data;
		// Length counts the stored encoded bytes, not the decoded ones.
		put("Length", new NumberObject(this, data.length));
	}

	@Override
	public byte[] getBytes() {
		PdfObject filter = getItem("Filter");
		// An indirect Filter is resolved first, so a referenced name or array is handled like a
		// direct one.
		if (filter instanceof Path) {
			filter = ((Path) filter).resolve();
		}
		byte[] result = data;
		if (filter instanceof PdfName) {
			result = decode(result, ((PdfName) filter).getName());
		} else if (filter instanceof Boundary) {
			// Filters in an array apply in array order: for [/FlateDecode /Other] the data is
			// inflated, then /Other returns it unchanged.
			for (PdfObject name : (Boundary) filter) {
				result = decode(result, name.asName().getName());
			}
		}
		return result;
	}

	private static byte[] decode(byte[] bytes, String filter) {
		// Only FlateDecode and its short name Fl change the bytes; any other filter name gives its
		// input back unchanged.
		return "FlateDecode".equals(filter) || "Fl".equals(filter) ? Compressor.decompress(bytes) : bytes;
	}

	@Override
	public PdfDictionary getDictionary() {
		return this;
	}

	@Override
	public void dispose() {
		// the data is kept in memory; nothing is held open
	}

	@Override
	public StreamContainer.Stream getValue() {
		return this;
	}

	@Override
	public void setValue(Object value) {
		setData((byte[]) value);
	}

	@Override
	public PdfIndirect getDocument() {
		return this;
	}

	@Override
	public AsyncStream getPdfDocument() {
		// Wraps the decoded bytes, not the stored ones.
		return new ByteArrayStream(getBytes());
	}

	@Override
	public StreamAccess getStreamAccess() {
		return new StreamAccess(this);
	}

	@Override
	public void removeObject(Path object) {
		getXref().removeObject(object);
	}

	@Override
	protected void write(ByteArrayOutputStream out) {
		// Length is reset just before the dictionary is written, so it matches the data even when
		// only the constructor set it.
		put("Length", new NumberObject(this, data.length));
		super.write(out);
		// The data goes out byte for byte between CRLF-framed stream and endstream keywords.
		ascii(out, "\r\nstream\r\n");
		out.write(data, 0, data.length);
		ascii(out, "\r\nendstream");
	}

	@Override
	public PdfObject copy() {
		// The data array is cloned, so changing the copy's bytes does not touch this stream.
		StreamObject copy = new StreamObject(owner, data.clone());
		copyInto(copy);
		return copy;
	}

	/** The stream data for the font code and, as a Location, the owner's object table. */
	@Override
	public lib.pdf.core.document.objects.StreamProvider.StreamSource getSource() {
		// The supplier defers decoding until the source asks, and decodes again on every request.
		return new lib.pdf.core.document.objects.StreamProvider.StreamSource(super.getSource(), this::getBytes);
	}
}

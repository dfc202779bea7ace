/*
 * Replaces the data of one stream object with bytes the caller has already encoded: writeStream
 * records the filter name and copies the whole source into the stream, and setData then adds or
 * drops DecodeParms. The stream is held until dispose.
 */
package lib.pdf.core.model.objects.access;

import app.asyncstream.AsyncStream;
import app.util.FilterSpec;
import pdf.objectstream.NameObject;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.StreamObject;

/**
 * Writes new data into a stream object: the data comes already encoded with the given filter,
 * which is recorded in the stream dictionary.
 */
public class StreamAccess {
	private StreamObject stream;

	public StreamAccess(StreamObject stream) {
		this.stream = stream;
	}

	/**
	 * DecodeParms is kept only for a PDF object; null or any other value removes an earlier entry.
	 */
	public void setData(FilterSpec filter, Object decodeParams, AsyncStream data) {
		writeStream(filter, stream, data);
		if (decodeParams instanceof PdfObject) {
			stream.put("DecodeParms", (PdfObject) decodeParams);
		} else {
			stream.remove("DecodeParms");
		}
	}

	/** Sets the filter into the dictionary, which must be the stream's own, and stores the data. */
	public void writeStream(FilterSpec filter, PdfDictionary dictionary, AsyncStream data) {
		if (filter != null && filter.getName() != null) {
			dictionary.put("Filter", new NameObject(stream, filter.getName()));
		} else {
			dictionary.remove("Filter");
		}
		// Rewinding first makes the copy start at byte 0 whatever the source's position was.
		data.seek(0L, 0);
		// The length is cast to int, so the data must fit in one array.
		byte[] bytes = new byte[(int) data.getLength()];
		int read = 0;
		while (read < bytes.length) {
			int n = data.readInto(bytes, read, bytes.length - read);
			if (n <= 0) {
				break;
			}
			read += n;
		}
		stream.setData(bytes);
	}

	public Object getDecodeParams() {
		return stream.getItem("DecodeParms");
	}

	/**
	 * After this the accessor holds no stream, so no further call may be made on it.
	 */
	public void dispose() {
		stream = null;
	}
}

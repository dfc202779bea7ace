/*
 * The private constructor blocks instances; the nested Stream is the type StreamObject.getValue
 * returns.
 */
package pdf.objectstream;

/**
 * Holder of the stream body type an indirect stream object gives as its value.
 */
public final class StreamContainer {
	private StreamContainer() {
	}

	/** A stream body: its dictionary and its decoded data. */
	public interface Stream {
		PdfDictionary getDictionary();

		byte[] getBytes();

		void dispose();
	}
}

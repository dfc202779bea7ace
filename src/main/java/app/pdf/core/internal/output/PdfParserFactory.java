/*
 * Wraps the given stream in a new StreamOutput on each call; nothing is shared between calls.
 */
package app.pdf.core.internal.output;

import app.asyncstream.AsyncStream;
import app.stream.tokens.Output;
import app.stream.tokens.StreamOutput;

/** Makes the writers of the page contents. */
public final class PdfParserFactory {

	private PdfParserFactory() {
	}

	public static Output createOutput(AsyncStream stream) {
		return new StreamOutput(stream);
	}
}

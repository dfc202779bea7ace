/*
 * Makes a new StreamEncoder for each call; the code picks its compressor.
 */
package app.pdf.core.encoding;

import app.pdf.core.internal.filters.StreamEncoder;

/** Encoders of stream data by filter code. */
public final class StringUtil {

	private StringUtil() {
	}

	public static StreamEncoder create(int code) {
		return new StreamEncoder(code);
	}
}

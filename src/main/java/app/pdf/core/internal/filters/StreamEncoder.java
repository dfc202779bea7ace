/*
 * Picks the Compressor for the code once, at construction, and uses it for every encode call.
 */
package app.pdf.core.internal.filters;

import app.util.Compressor;

/** Encodes stream data with the filter of one code. */
public final class StreamEncoder {

	private final Compressor compressor;

	public StreamEncoder(int code) {
		this.compressor = Compressor.forCode(code);
	}

	public byte[] encode(byte[] data) {
		return compressor.encode(data);
	}
}

/*
 * Passes the filter code straight to Compressor.forCode and returns the encoder it gives.
 */
package codec;

import app.util.Compressor;

/**
 * Encoders by filter code.
 */
public final class StringUtil {
	private StringUtil() {
	}

	public static Compressor compressor(int code) {
		return Compressor.forCode(code);
	}
}

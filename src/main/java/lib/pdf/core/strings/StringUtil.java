/*
 * Looks up a Compressor by its numeric filter code through Compressor.forCode.
 */
package lib.pdf.core.strings;

import app.util.Compressor;

/**
 * Encoders by filter code.
 */
public final class StringUtil {
	private StringUtil() {
	}

	public static Compressor forType(int code) {
		return Compressor.forCode(code);
	}
}

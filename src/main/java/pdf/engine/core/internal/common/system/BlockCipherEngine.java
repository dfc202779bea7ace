/*
 * Tests whether a character is PDF white-space or a delimiter, using ObjectParser's two tests.
 */
package pdf.engine.core.internal.common.system;

import pdf.objectstream.ObjectParser;

/**
 * PDF character classes.
 */
public final class BlockCipherEngine {
	private BlockCipherEngine() {
	}

	/** True for white-space and delimiter characters, which may stand before an object header. */
	public static boolean isDelimiterChar(char c) {
		return ObjectParser.isWhitespace(c) || ObjectParser.isDelimiter(c);
	}
}

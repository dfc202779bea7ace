/*
 * Maps each char to one ISO-8859-1 byte: chars up to 255 keep their value, and other chars become
 * the replacement byte.
 */
package app.pdf.core.internal.common.system.text;

import java.nio.charset.StandardCharsets;

/** Turns content given as text into its bytes, one byte per character. */
public final class Codec {

	private static final Codec INSTANCE = new Codec();

	private Codec() {
	}

	public static Codec getInstance() {
		return INSTANCE;
	}

	public byte[] decode(String text) {
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}
}

/*
 * Stores a PDF string as raw bytes and converts between those bytes and Java text. setValue picks
 * the one-byte or the marked two-byte form, and decode reverses it unless a font encoding has been
 * set, which then gets the one-byte raw view instead. charAt, length and getText all decode again
 * on every call. write emits the same bytes either as a hex string or as an escaped literal,
 * depending on the hex flag.
 */
package pdf.objectstream;

import pdf.bucketlist.dict.StringDictionary;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * PDF string object over its raw bytes. Text with characters above 255 is stored as UTF-16BE with
 * a byte order mark; other text one byte a character.
 */
public class PdfString2 extends PdfObjectBase implements PdfString {
	/**
	 * Raw string bytes, including the FE FF mark when present; decode, raw and write all read from
	 * here.
	 */
	private byte[] bytes;
	/**
	 * Chooses the hex form in write; the text constructor leaves it false, so those strings are
	 * written as literals.
	 */
	private boolean hex;
	private StringDictionary dictionary;
	/**
	 * When set, decode hands it the one-byte raw view and skips the two-byte mark check.
	 */
	private java.util.function.Function<String, String> encoding;

	public PdfString2(Location owner, String text) {
		super(owner);
		setValue(text);
	}

	public PdfString2(Location owner, byte[] bytes, boolean hex) {
		super(owner);
		this.bytes = bytes;
		this.hex = hex;
	}

	@Override
	public int getType() {
		return STRING;
	}

	public byte[] getBytes() {
		return bytes;
	}

	private boolean isUnicode() {
		// The & 255 masks undo Java's signed bytes: (byte) 0xFE holds -2, which would never equal
		// 0xFE without the mask.
		return bytes.length >= 2 && (bytes[0] & 255) == 0xFE && (bytes[1] & 255) == 0xFF;
	}

	@Override
	public String getValue() {
		return decode();
	}

	@Override
	public void setValue(Object value) {
		// A non-String value fails this cast, and null fails on text.length() below.
		String text = (String) value;
		boolean wide = false;
		for (int i = 0; i < text.length(); i++) {
			wide |= text.charAt(i) > 255;
		}
		// One char above 255 switches the whole string to two bytes: "€" (U+20AC) becomes FE FF 20
		// AC, while "é" (0xE9) stays the single byte E9.
		if (wide) {
			byte[] utf = text.getBytes(StandardCharsets.UTF_16BE);
			bytes = new byte[utf.length + 2];
			bytes[0] = (byte) 0xFE;
			bytes[1] = (byte) 0xFF;
			System.arraycopy(utf, 0, bytes, 2, utf.length);
		} else {
			bytes = text.getBytes(StandardCharsets.ISO_8859_1);
		}
		changed();
	}

	/** Decodes the codes through a font's encoding from now on. */
	@Override
	public void setEncoding(java.util.function.Function<String, String> encoding) {
		this.encoding = encoding;
	}

	protected boolean hasEncoding() {
		return encoding != null;
	}

	@Override
	public String decode() {
		if (encoding != null) {
			return encoding.apply(raw());
		}
		// Skips the two mark bytes before decoding, so FE FF 00 41 gives "A".
		return isUnicode() ? new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE) : raw();
	}

	@Override
	public String raw() {
		// Maps each byte to the char with the same value 0 to 255, so the string always has
		// bytes.length chars.
		return new String(bytes, StandardCharsets.ISO_8859_1);
	}

	@Override
	public int bytesPerChar() {
		// Only the mark decides this; a set encoding does not change the answer.
		return isUnicode() ? 2 : 1;
	}

	@Override
	public StringDictionary getDictionary() {
		return dictionary;
	}

	@Override
	public void setDictionary(StringDictionary value) {
		this.dictionary = value;
	}

	@Override
	public char charAt(int index) {
		// Decodes the whole string on each call, so walking every index costs one full decode per
		// char.
		return decode().charAt(index);
	}

	@Override
	public String getText() {
		return decode();
	}

	@Override
	public String getRaw() {
		return raw();
	}

	@Override
	public int length() {
		return decode().length();
	}

	@Override
	protected void write(ByteArrayOutputStream out) {
		if (hex) {
			out.write('<');
			for (byte b : bytes) {
				// Each byte becomes two uppercase hex digits: byte -1 masks to 255 and is written
				// "FF".
				ascii(out, String.format("%02X", b & 255));
			}
			out.write('>');
			return;
		}
		out.write('(');
		for (byte b : bytes) {
			switch (b) {
				// These three would end or confuse a literal string, so each gets a leading
				// backslash.
				case '(': case ')': case '\\':
					out.write('\\');
					out.write(b);
					break;
				// CR and LF are written as the escapes \r and \n, so they come back as the same
				// bytes when the string is read.
				case '\r':
					ascii(out, "\\r");
					break;
				case '\n':
					ascii(out, "\\n");
					break;
				default:
					out.write(b);
			}
		}
		out.write(')');
	}

	@Override
	public PdfObject copy() {
		// The copy gets its own byte array, but it has no encoding or dictionary set.
		return new PdfString2(owner, bytes.clone(), hex);
	}
}

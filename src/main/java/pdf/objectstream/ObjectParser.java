/*
 * Reads PDF objects by recursive descent over a Reader that can peek and seek. parse looks at the
 * first significant character and dispatches to the name, string, array, dictionary or stream
 * reader. A run of digits is first tried as an "N G R" or "N G obj" header, and the reader is
 * rewound to read a plain number when that fails. peekType and typeOf only classify, and peekType
 * rewinds afterwards; they serve PdfObjectBase's ElementRule tests, and empty makes the blank
 * object that ObjectCodec.decode fills or replaces. Failures are raised as
 * CorruptedObjectException.
 */
package pdf.objectstream;

import app.stream.tokens.Reader;
import app.tree.runtime.system.types.CorruptedObjectException;

import java.io.ByteArrayOutputStream;

/**
 * Reads PDF object syntax from a reader: numbers, names, literal and hex strings, arrays,
 * dictionaries, streams, references "N G R" and indirect objects "N G obj ... endobj".
 */
public final class ObjectParser {
	/**
	 * Compared with peek results to detect the end of the data; isRegular excludes it, so token
	 * loops stop there.
	 */
	private static final char EOF = '\uffff';

	private ObjectParser() {
	}

	public static boolean isWhitespace(char c) {
		return pdf.document.ByteStrings.isWhitespace(c);
	}

	public static boolean isDelimiter(char c) {
		// '%' counts as a delimiter, so a comment ends a token even without whitespace; NameObject
		// uses this set to decide which name characters to escape.
		return "()<>[]{}/%".indexOf(c) >= 0;
	}

	private static boolean isRegular(char c) {
		return c != EOF && !isWhitespace(c) && !isDelimiter(c);
	}

	/** Type code of the token a character starts (numbers count as numbers here). */
	static int typeOf(char c) {
		// Only the first character is looked at: 't' or 'f' gives BOOLEAN and 'n' gives NULL
		// without checking the rest of the word, and '<' gives 0 because the callers handle it
		// themselves.
		switch (c) {
			case '/':
				return PdfObjectBase.NAME;
			case '(':
				return PdfObjectBase.STRING;
			case '[':
				return PdfObjectBase.ARRAY;
			case '%':
				return PdfObjectBase.COMMENT;
			case 't':
			case 'f':
				return PdfObjectBase.BOOLEAN;
			case 'n':
				return PdfObjectBase.NULL;
			default:
				// A leading '+', '-' or '.' also marks a number, as in "-3" or ".5".
				return c >= '0' && c <= '9' || c == '+' || c == '-' || c == '.' ? PdfObjectBase.NUMBER : 0;
		}
	}

	/** Skips whitespace and comments. */
	public static void skip(Reader reader) {
		// Loops because a comment may be followed by more whitespace and then another comment.
		while (true) {
			char c = reader.peek();
			if (isWhitespace(c)) {
				reader.readChar();
			} else if (c == '%') {
				skipComment(reader);
			} else {
				return;
			}
		}
	}

	static void skipComment(Reader reader) {
		// Leading whitespace is skipped so that a comment placeholder can be decoded from just
		// before the '%'; when no '%' follows, nothing more is consumed.
		while (isWhitespace(reader.peek())) {
			reader.readChar();
		}
		if (reader.peek() != '%') {
			return;
		}
		// Stops before the end-of-line character and leaves the line break unread.
		for (char c = reader.peek(); c != EOF && c != '\n' && c != '\r'; c = reader.peek()) {
			reader.readChar();
		}
	}

	/**
	 * Type of the next token after whitespace, without moving: comments give 4, "N G R" 5,
	 * "N G obj" 8, a dictionary followed by "stream" 11, end of data 0.
	 */
	public static int peekType(Reader reader) {
		// Saved so that the finally block puts the reader back whichever path returns or throws.
		long start = reader.getPosition();
		try {
			while (isWhitespace(reader.peek())) {
				reader.readChar();
			}
			char c = reader.peek();
			if (c == '<') {
				if (!"<<".equals(reader.peekString(2))) {
					return PdfObjectBase.STRING;
				}
				try {
					// A whole dictionary is read to find out whether "stream" follows it; a
					// dictionary that fails to parse is still reported as DICTIONARY.
					readDictionary(reader, null);
				} catch (RuntimeException e) {
					return PdfObjectBase.DICTIONARY;
				}
				while (isWhitespace(reader.peek())) {
					reader.readChar();
				}
				return "stream".equals(reader.peekString(6)) ? PdfObjectBase.STREAM : PdfObjectBase.DICTIONARY;
			}
			int type = typeOf(c);
			if (type == PdfObjectBase.NUMBER) {
				// A digit may open "N G R" or "N G obj", so reading a header decides between
				// REFERENCE, INDIRECT and NUMBER; "12 0 R" gives 5.
				long[] header = readHeader(reader);
				if (header != null) {
					return (int) header[2];
				}
			}
			return type;
		} finally {
			reader.seek(start, 0);
		}
	}

	/** Type code of the token the bytes start with, after white-space ("<<" a dictionary). */
	static int typeOf(byte[] bytes) {
		// Works on a byte prefix alone, so unlike peekType it cannot tell a stream from a
		// dictionary or a reference from a number.
		int i = 0;
		while (i < bytes.length && isWhitespace((char) (bytes[i] & 255))) {
			i++;
		}
		// Empty input, or input that is all whitespace, gives 0, meaning no type.
		if (i == bytes.length) {
			return 0;
		}
		char c = (char) (bytes[i] & 255);
		if (c == '<') {
			return i + 1 < bytes.length && bytes[i + 1] == '<' ? PdfObjectBase.DICTIONARY : PdfObjectBase.STRING;
		}
		return typeOf(c);
	}

	/** An empty object of the given type code, to be filled by a decode. */
	public static PdfObjectBase empty(int type, Location owner) {
		// COMMENT and NULL share NullObject, which keeps the code so that decode knows to skip a
		// comment. REFERENCE and INDIRECT both give an unnumbered CosBase with no value, which
		// decode fills in place. Any other code, including the 0 returned by the classifiers,
		// throws.
		switch (type) {
			case PdfObjectBase.BOOLEAN:
				return new BooleanObject(owner, false);
			case PdfObjectBase.STRING:
				return new PdfString2(owner, new byte[0], false);
			case PdfObjectBase.NAME:
				return new NameObject(owner, "");
			case PdfObjectBase.COMMENT:
			case PdfObjectBase.NULL:
				return new NullObject(owner, type);
			case PdfObjectBase.ARRAY:
				return new PdfArray(owner);
			case PdfObjectBase.DICTIONARY:
				return new DictionaryObject(owner);
			case PdfObjectBase.REFERENCE:
			case PdfObjectBase.INDIRECT:
				return new CosBase(owner, 0, 0);
			case PdfObjectBase.NUMBER:
				return new NumberObject(owner, 0L);
			case PdfObjectBase.STREAM:
				return new StreamObject(owner, new byte[0]);
			default:
				throw new CorruptedObjectException("Unknown object type " + type + ".");
		}
	}

	/** The rule object of comments. */
	public static PdfObjectBase comment() {
		// Made without an owner, since skipping a comment needs none.
		return new NullObject(null, PdfObjectBase.COMMENT);
	}

	private static String readToken(Reader reader) {
		StringBuilder token = new StringBuilder();
		// Stops at whitespace, a delimiter or the end of the data, so "/A/B" gives "A" after the
		// slash and leaves "/B" unread.
		while (isRegular(reader.peek())) {
			token.append(reader.readChar());
		}
		return token.toString();
	}

	private static boolean isInteger(String token) {
		// Digits only, with no sign, because header numbers are unsigned.
		return !token.isEmpty() && token.chars().allMatch(Character::isDigit);
	}

	/**
	 * Reads "N G R" or "N G obj"; gives {N, G, type} and leaves the reader after R or obj, or gives
	 * null (the reader is then moved).
	 */
	static long[] readHeader(Reader reader) {
		String first = readToken(reader);
		// The object number must be 1 to 10 digits followed by whitespace; "12/" and "12.5" fail
		// here.
		if (!isInteger(first) || first.length() > 10 || !isWhitespace(reader.peek())) {
			return null;
		}
		skip(reader);
		String second = readToken(reader);
		// The generation number has at most 5 digits; for "3 0 R" the tokens are "3", "0" and "R".
		if (!isInteger(second) || second.length() > 5) {
			return null;
		}
		skip(reader);
		String keyword = readToken(reader);
		// Any other third token, such as the 3 in the array "[1 2 3]", means the digits were plain
		// numbers.
		int type = "R".equals(keyword) ? PdfObjectBase.REFERENCE : "obj".equals(keyword) ? PdfObjectBase.INDIRECT : 0;
		return type == 0 ? null : new long[] {Long.parseLong(first), Long.parseLong(second), type};
	}

	/** Reads the next object; an indirect object comes back as a CosBase holding its value. */
	public static PdfObjectBase parse(Reader reader, Location owner) {
		// Comments and whitespace before the object are dropped.
		skip(reader);
		char c = reader.peek();
		switch (c) {
			case EOF:
				throw new CorruptedObjectException("Unexpected end of data.");
			case '/':
				reader.readChar();
				// The name text is decoded from #xx escapes, so "/A#20B" gives "A B".
				return new NameObject(owner, decodeName(readToken(reader)));
			case '(':
				return readLiteral(reader, owner);
			case '<':
				// "<<" opens a dictionary or a stream, and a single '<' opens a hex string.
				if ("<<".equals(reader.peekString(2))) {
					return readDictionaryOrStream(reader, owner);
				}
				return readHex(reader, owner);
			case '[':
				return readArray(reader, owner);
			default:
				break;
		}
		if (typeOf(c) == PdfObjectBase.NUMBER) {
			// Saved so that a failed header attempt can rewind and read the digits as one number.
			long start = reader.getPosition();
			long[] header = readHeader(reader);
			if (header != null) {
				if (header[2] == PdfObjectBase.REFERENCE) {
					return CosBase.reference(owner, (int) header[0], (int) header[1]);
				}
				// The numbers are set after construction, and readBody then parses the value with
				// the indirect object as its owner.
				CosBase indirect = new CosBase(owner, 0, 0);
				indirect.setNumbers((int) header[0], (int) header[1]);
				readBody(reader, indirect);
				return indirect;
			}
			reader.seek(start, 0);
			return readNumber(reader, owner);
		}
		// Reaching this point, the token must be a keyword; an empty token means a stray delimiter
		// such as ')' or ']', which is reported on its own.
		String token = readToken(reader);
		switch (token) {
			case "true":
				return new BooleanObject(owner, true);
			case "false":
				return new BooleanObject(owner, false);
			case "null":
				return new NullObject(owner);
			default:
				throw new CorruptedObjectException("Unexpected token '" + (token.isEmpty() ? String.valueOf(c) : token) + "'.");
		}
	}

	/** Reads into an indirect object: "N G obj value endobj", or a bare value (object streams). */
	static void parseInto(CosBase target, Reader reader) {
		// ObjectCodec.decode calls this for an empty indirect slot. With an "N G obj" header, the
		// numbers and the body come from the data. Otherwise the reader is rewound and the bare
		// value, as stored in an object stream, becomes the value, and the target's numbers are
		// left unchanged.
		skip(reader);
		long start = reader.getPosition();
		long[] header = readHeader(reader);
		if (header != null && header[2] == PdfObjectBase.INDIRECT) {
			target.setNumbers((int) header[0], (int) header[1]);
			readBody(reader, target);
		} else {
			reader.seek(start, 0);
			target.setValue(parse(reader, target));
		}
		// Cleared last, so data that has just been read does not count as a modification.
		target.setDirty(false);
	}

	private static void readBody(Reader reader, CosBase target) {
		target.setValue(parse(reader, target));
		skip(reader);
		// "endobj" is optional; when it is absent, only the whitespace and comments after the
		// value are consumed.
		if ("endobj".equals(reader.peekString(6))) {
			reader.seek(6L, 1);
		}
		target.setDirty(false);
	}

	/** Reads the next token as a number. */
	public static NumberObject parseNumber(Reader reader, Location owner) {
		// Reads only one token, so "12 0 R" gives 12 and leaves "0 R" for later reads; ObjectCodec
		// uses this for number slots.
		skip(reader);
		return readNumber(reader, owner);
	}

	private static NumberObject readNumber(Reader reader, Location owner) {
		String token = readToken(reader);
		try {
			// Tokens without a point become integer objects, with a leading '+' removed first;
			// tokens with a point, such as "-.5", become reals.
			if (token.indexOf('.') < 0) {
				return new NumberObject(owner, Long.parseLong(token.startsWith("+") ? token.substring(1) : token));
			}
			return new NumberObject(owner, Double.parseDouble(token));
		} catch (NumberFormatException e) {
			// An empty token or a lone sign such as "-" ends up here as a
			// CorruptedObjectException.
			throw new CorruptedObjectException("Invalid number '" + token + "'.", e);
		}
	}

	private static String decodeName(String raw) {
		StringBuilder name = new StringBuilder();
		for (int i = 0; i < raw.length(); i++) {
			char c = raw.charAt(i);
			// Only a '#' followed by two hex digits is decoded; any other '#' stays literal, so
			// "#2" remains "#2".
			if (c == '#' && i + 2 < raw.length() && isHex(raw.charAt(i + 1)) && isHex(raw.charAt(i + 2))) {
				name.append((char) Integer.parseInt(raw.substring(i + 1, i + 3), 16));
				i += 2;
			} else {
				name.append(c);
			}
		}
		return name.toString();
	}

	private static boolean isHex(char c) {
		return Character.digit(c, 16) >= 0;
	}

	private static PdfString2 readLiteral(Reader reader, Location owner) {
		reader.readChar();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Counts parentheses, so balanced pairs that are not escaped stay in the string: "(a(b)c)"
		// gives a(b)c.
		int depth = 1;
		while (true) {
			char c = reader.peek();
			if (c == EOF) {
				throw new CorruptedObjectException("Unterminated string.");
			}
			reader.readChar();
			if (c == '(') {
				depth++;
			} else if (c == ')' && --depth == 0) {
				break;
			} else if (c == '\r') {
				// a bare end of line is read as LF
				if (reader.peek() == '\n') {
					reader.readChar();
				}
				c = '\n';
			} else if (c == '\\') {
				// After a backslash, an end of line is a line continuation and writes nothing, and
				// an unknown escape such as a backslash before '(' writes the character itself.
				c = reader.readChar();
				switch (c) {
					case 'n': c = '\n'; break;
					case 'r': c = '\r'; break;
					case 't': c = '\t'; break;
					case 'b': c = '\b'; break;
					case 'f': c = '\f'; break;
					case '\r':
						if (reader.peek() == '\n') {
							reader.readChar();
						}
						continue;
					case '\n':
						continue;
					default:
						if (c >= '0' && c <= '7') {
							int code = c - '0';
							// Up to three octal digits form one byte, keeping the low 8 bits:
							// octal 101 gives 'A', and a single 0 gives a zero byte.
							for (int i = 0; i < 2 && reader.peek() >= '0' && reader.peek() <= '7'; i++) {
								code = code * 8 + reader.readChar() - '0';
							}
							c = (char) (code & 255);
						}
				}
			}
			out.write(c);
		}
		return new PdfString2(owner, out.toByteArray(), false);
	}

	private static PdfString2 readHex(Reader reader, Location owner) {
		reader.readChar();
		StringBuilder digits = new StringBuilder();
		// Reads up to '>' and ignores whitespace; the opening '<' was consumed just before.
		for (char c = reader.readChar(); c != '>'; c = reader.readChar()) {
			if (isHex(c)) {
				digits.append(c);
			} else if (!isWhitespace(c)) {
				throw new CorruptedObjectException("Invalid hex string.");
			}
		}
		// An odd count of digits is padded with a trailing 0, so "<ABC>" gives the bytes AB and
		// C0.
		if (digits.length() % 2 != 0) {
			digits.append('0');
		}
		byte[] bytes = new byte[digits.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
		}
		return new PdfString2(owner, bytes, true);
	}

	private static PdfArray readArray(Reader reader, Location owner) {
		reader.readChar();
		PdfArray array = new PdfArray(owner);
		while (true) {
			skip(reader);
			char c = reader.peek();
			if (c == ']') {
				reader.readChar();
				return array;
			}
			if (c == EOF) {
				throw new CorruptedObjectException("Unterminated array.");
			}
			// Elements take the array as their owner, so their changes and lookups go up through
			// it.
			array.add(parse(reader, array));
		}
	}

	private static DictionaryObject readDictionary(Reader reader, Location owner) {
		// Skips the "<<" that the caller has already checked.
		reader.seek(2L, 1);
		DictionaryObject dictionary = new DictionaryObject(owner);
		while (true) {
			skip(reader);
			char c = reader.peek();
			if (c == '>') {
				if (!">>".equals(reader.peekString(2))) {
					throw new CorruptedObjectException("Invalid dictionary end.");
				}
				reader.seek(2L, 1);
				return dictionary;
			}
			if (c != '/') {
				throw new CorruptedObjectException(c == EOF ? "Unterminated dictionary." : "Dictionary key must be a name.");
			}
			reader.readChar();
			String key = decodeName(readToken(reader));
			// Values are parsed with the dictionary as their owner, and the value parser decides
			// how far each value reaches, so "/K 1 0 R" stores a reference.
			dictionary.putDirect(key, parse(reader, dictionary));
		}
	}

	private static PdfObjectBase readDictionaryOrStream(Reader reader, Location owner) {
		DictionaryObject dictionary = readDictionary(reader, owner);
		// Remembered so that the whitespace read while looking for "stream" is given back when
		// that keyword does not follow.
		long end = reader.getPosition();
		while (isWhitespace(reader.peek())) {
			reader.readChar();
		}
		if (!"stream".equals(reader.peekString(6))) {
			reader.seek(end, 0);
			return dictionary;
		}
		reader.seek(6L, 1);
		// The single end of line after "stream" (CR LF, LF or a lone CR) is dropped before the
		// data starts.
		if (reader.peek() == '\r') {
			reader.readChar();
		}
		if (reader.peek() == '\n') {
			reader.readChar();
		}
		long start = reader.getPosition();
		int length = -1;
		PdfObject entry = dictionary.getItem("Length");
		// A Length that is absent, not a number or fails to read leaves -1, and the end marker is
		// then searched for instead.
		try {
			PdfNumber number = entry != null ? entry.asNumber() : null;
			length = number != null ? number.intValue() : -1;
		} catch (RuntimeException e) {
			length = -1;
		}
		reader.seek(start, 0);
		// Length is used only when it stays inside the data and "endstream" follows it after
		// whitespace; with Length 5 and the data "hello" followed by a line break and endstream,
		// the body is those 5 bytes.
		if (length >= 0 && start + length <= reader.getLength()) {
			reader.seek(start + length, 0);
			skip(reader);
			if (!"endstream".equals(reader.peekString(9))) {
				length = -1;
			}
		} else {
			length = -1;
		}
		if (length < 0) {
			// search for the end marker and drop the line break before it
			reader.seek(start, 0);
			long position = start;
			while (!"endstream".equals(reader.peekString(9))) {
				if (reader.peek() == EOF) {
					throw new CorruptedObjectException("Stream has no endstream.");
				}
				reader.readChar();
				position++;
			}
			// Example: for the data "abc", then CR LF, then endstream, the marker is found 5 bytes
			// on, and dropping the LF and then the CR leaves a length of 3.
			length = (int) (position - start);
			reader.seek(position - 1, 0);
			if (length > 0 && reader.peek() == '\n') {
				length--;
				reader.seek(position - 2, 0);
			}
			if (length > 0 && reader.peek() == '\r') {
				length--;
			}
		}
		// The data is read again from its start, in chunks, until length bytes arrive or the
		// reader gives no more; a short read leaves zeros at the end.
		byte[] data = new byte[length];
		reader.seek(start, 0);
		int read = 0;
		while (read < length) {
			int n = reader.read(data, read, length - read);
			if (n <= 0) {
				break;
			}
			read += n;
		}
		skip(reader);
		// Moves past the 9 bytes of "endstream" after any whitespace.
		reader.seek(9L, 1);
		StreamObject stream = new StreamObject(owner, data);
		// The entries move from the parsed dictionary to the stream, and direct values take the
		// stream as their owner so that changes and lookups go through it; indirect objects keep
		// their owner.
		for (String key : dictionary.keys()) {
			PdfObject value = dictionary.getEntry(key);
			if (value instanceof PdfObjectBase && !(value instanceof Path)) {
				((PdfObjectBase) value).setOwner(stream);
			}
			stream.putDirect(key, value);
		}
		return stream;
	}
}

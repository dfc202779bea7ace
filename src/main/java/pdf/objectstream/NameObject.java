/*
 * Holds a name's decoded text and writes it back after a leading slash, escaping characters that
 * would end or change the token; equality and hashing go by the text alone, not by owner.
 */
package pdf.objectstream;

import java.io.ByteArrayOutputStream;

/**
 * PDF name object. Characters outside '!'..'~', delimiters and '#' are written as #xx.
 */
public final class NameObject extends PdfObjectBase implements PdfName {
	private String name;

	public NameObject(Location owner, String name) {
		super(owner);
		this.name = name;
	}

	@Override
	public int getType() {
		return NAME;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	protected void write(ByteArrayOutputStream out) {
		out.write('/');
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			// Escaping '#' as well keeps the written name readable by ObjectParser.decodeName; for
			// example a space is written #20 and '(' is written #28.
			if (c < '!' || c > '~' || c == '#' || ObjectParser.isDelimiter(c)) {
				ascii(out, String.format("#%02X", c & 255));
			} else {
				out.write(c);
			}
		}
	}

	@Override
	public Object getValue() {
		return name;
	}

	@Override
	public void setValue(Object value) {
		this.name = (String) value;
		// Marks the nearest numbered indirect object that holds this name as dirty.
		changed();
	}

	@Override
	public PdfObject copy() {
		return new NameObject(owner, name);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NameObject && ((NameObject) other).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}

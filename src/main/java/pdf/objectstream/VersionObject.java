/*
 * Holds the header version as a double, parsed from text such as "%PDF-1.7", and writes it back
 * with one decimal place. The constructor strips an optional "%" and then an optional "PDF-"; the
 * remainder must parse as a number, or Double.parseDouble throws.
 */
package pdf.objectstream;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * The file header version, written as "PDF-1.4".
 */
public final class VersionObject extends PdfObjectBase implements PdfVersion {
	private double version;

	public VersionObject(String header) {
		super(null);
		// "%PDF-1.7" loses "%" here and "PDF-" on the next line, leaving "1.7", which parses to
		// 1.7.
		String number = header.startsWith("%") ? header.substring(1) : header;
		number = number.startsWith("PDF-") ? number.substring(4) : number;
		this.version = Double.parseDouble(number.trim());
	}

	@Override
	public int getType() {
		return NAME;
	}

	@Override
	public void setVersion(double value) {
		this.version = value;
	}

	@Override
	public double getVersion() {
		return version;
	}

	@Override
	protected void write(ByteArrayOutputStream out) {
		// Locale.ROOT keeps the decimal point a "." in every default locale; %.1f rounds, so 2 is
		// written "PDF-2.0".
		ascii(out, String.format(Locale.ROOT, "PDF-%.1f", version));
	}

	@Override
	public Object getValue() {
		return version;
	}

	@Override
	public void setValue(Object value) {
		// Accepts any Number; a non-Number fails the cast.
		this.version = ((Number) value).doubleValue();
	}

	@Override
	public PdfObject copy() {
		return new VersionObject(toString());
	}
}

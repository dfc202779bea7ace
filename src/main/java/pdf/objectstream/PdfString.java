package pdf.objectstream;

import pdf.bucketlist.dict.StringDictionary;

/**
 * <p>The PdfString class represents a string value.
 */
public interface PdfString
	extends PdfObject
{
	/**
	 * Each string carries a StringDictionary, which setDictionary replaces.
	 */
	StringDictionary getDictionary();
	void setDictionary(StringDictionary value);
	
	/**
	 * Gets specific character of a string representation.
	 */
	char charAt(int index);
	
	/**
	 * Gets the string as text.
	 */
	String getText();
	
	/**
	 * Gets the raw string.
	 */
	String getRaw();
	
	/**
	 * Gets length of string.
	 */
	int length();

	String getValue();

	/** The raw bytes, one char per byte. */
	String raw();

	int bytesPerChar();

	String decode();

	/** The font encoding decode() maps the codes through (codes to text). */
	void setEncoding(java.util.function.Function<String, String> encoding);
}

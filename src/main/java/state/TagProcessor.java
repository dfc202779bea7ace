/*
 * Encodes objects to an Output, with or without length positions, and decodes them from a Reader.
 */
package state;

import app.stream.tokens.Output;
import app.stream.tokens.Reader;
import pdf.objectstream.PdfObject;

public interface TagProcessor 
{
	void encode(Output output, PdfObject obj, long[] lengthPos);

	void encodeSimple(Output output, PdfObject obj);

	void decode(Reader reader, PdfObject[] lastRef);
}

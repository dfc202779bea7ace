/*
 * Rule for one token type: it reports its type code and syntax node, and tests acceptance against
 * a reader, raw bytes or a queued prefix.
 */
package state;

import app.stream.tokens.Reader;
import app.tree.runtime.system.types.SyntaxNode;
import pdf.objectstream.PdfObject;

public interface ElementRule 
{
	int getType();

	boolean acceptsReader(Reader reader);

	boolean acceptsBytes(byte[] bytes);

	boolean matchesPrefix(byte[] bytes, Reader reader, PdfObject[] queuedPrefix);

	SyntaxNode getNode();

	void setFlag(boolean flagged);
}

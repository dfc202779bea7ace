/*
 * Decides, for the parser, whether a stream object comes next, and always answers by peeking the
 * reader's next object type through ObjectParser. A check on the bytes alone always fails, and
 * matchesPrefix ignores its bytes and queued prefix. All instances share one static SyntaxNode,
 * and setFlag only stores its argument.
 */
package pdf.objectstream;

import app.stream.tokens.Reader;
import app.tree.runtime.system.types.SyntaxNode;
import state.ElementRule;

/**
 * Rule that recognises a stream object: a dictionary followed by "stream". It needs the reader,
 * since the dictionary has to be read to see what follows it.
 */
public final class StreamObjectRule implements ElementRule {
	private static final SyntaxNode NODE = new SyntaxNode();
	private boolean flagged;

	@Override
	public int getType() {
		return PdfObjectBase.STREAM;
	}

	@Override
	public boolean acceptsReader(Reader reader) {
		return ObjectParser.peekType(reader) == PdfObjectBase.STREAM;
	}

	@Override
	public boolean acceptsBytes(byte[] bytes) {
		// Raw bytes cannot show whether "stream" follows the dictionary, so only the reader path
		// can accept.
		return false;
	}

	@Override
	public boolean matchesPrefix(byte[] bytes, Reader reader, PdfObject[] queuedPrefix) {
		return acceptsReader(reader);
	}

	@Override
	public SyntaxNode getNode() {
		return NODE;
	}

	@Override
	public void setFlag(boolean flagged) {
		this.flagged = flagged;
	}
}

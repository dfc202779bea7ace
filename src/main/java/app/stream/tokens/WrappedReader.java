/*
 * Chunk that types the next token by asking its rule, taking its input from a wrapped reader. When
 * the rule declines, typing passes down the chain of next elements, and disposal releases the
 * wrapped reader along with the base state.
 */
package app.stream.tokens;

import app.tree.runtime.system.types.ArgumentNullError;
import pdf.objectstream.Path;
import pdf.objectstream.StreamObjectRule;
import state.ElementRule;

/**
 * Chunk that reads its buffer from a wrapped reader
 */
final class WrappedReader extends BaseReader 
{

    private Reader reader;

    public WrappedReader(Reader reader, ElementRule container) {
        super(container);
        if(reader == null) {
            throw new ArgumentNullError("reader");
        } else {
            this.reader = reader;
        }
    }

    @Override
    public final int parseNext() {
        // When atEnd reports true, the buffer is refilled with six bytes read from the wrapped
        // reader.
        if(this.atEnd()) {
            this.buffer = this.reader.readBytes(6);
        }

        // Stream-object and path rules test the reader itself rather than the buffered bytes.
        boolean path = this.getRule() instanceof StreamObjectRule || this.getRule() instanceof Path;
        if(path)
        {
            // The buffer reference is kept so that it can be put back after a declined reader
            // check.
            byte[] buffer = this.getBuffer();
            if(this.getRule().acceptsReader(this.reader)) {
                return this.getRule().getType();
            }

            this.setBuffer(buffer);
        } 
        else if(this.getRule().acceptsBytes(this.getBuffer())) {
            return this.getRule().getType();
        }

        // Returns 0 when this is the last chunk, so a chain where no rule accepts ends in 0.
        return this.getNext() != null? this.getNext().parseNext() : 0;
    }

    @Override
    public final void dispose() {
        super.dispose();
        // The null check means a second dispose skips the already released reader.
        if(this.reader != null) {
            this.reader.dispose();
            this.reader = null;
        }
    }
}

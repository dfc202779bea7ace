/*
 * Immutable holder of one Reader. The reader may be null, and PdfParserFactory.createElement then
 * falls back to its own reader argument.
 */
package app.engine.core.pdf.objectstream;

import app.stream.tokens.Reader;

/**
 * The reader an object parse works on.
 */
public final class ParseContext {
    private final Reader reader;

    public ParseContext(Reader reader) {
        this.reader = reader;
    }

    public Reader getReader() {
        return reader;
    }
}

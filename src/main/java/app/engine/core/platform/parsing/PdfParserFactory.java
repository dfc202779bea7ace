/*
 * Static factory: createContext returns a new TagStackImpl on every call, and createElement builds
 * an ObjectChunk over a reader.
 */
package app.engine.core.platform.parsing;

import app.engine.core.pdf.objectstream.ParseContext;
import app.stream.tokens.Chunk;
import app.stream.tokens.ObjectChunk;
import app.stream.tokens.Reader;
import state.TagStack;
import state.TagStackImpl;

/**
 * Parts of a token reader: its tag context and its object parser.
 */
public final class PdfParserFactory {
    private PdfParserFactory() {
    }

    public static TagStack createContext() {
        return new TagStackImpl();
    }

    public static Chunk createElement(Reader reader, ParseContext context, boolean lenient) {
        // The context's reader wins when it is set, and the argument is used only when it is null;
        // context itself must not be null.
        return new ObjectChunk(context.getReader() != null ? context.getReader() : reader, lenient);
    }
}

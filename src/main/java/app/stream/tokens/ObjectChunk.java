/*
 * Parses objects from a Reader. The constructor links one WrappedReader for each kind of object,
 * in a fixed order. parseNext runs that chain to type the next token without consuming it, and
 * parse reads a full object through ObjectParser.
 */
package app.stream.tokens;

import app.engine.core.pdf.objectstream.PdfObject;
import pdf.objectstream.BooleanObject;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.NameObject;
import pdf.objectstream.NullObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.ObjectParser;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfString2;
import pdf.objectstream.Location;
import pdf.objectstream.StreamObjectRule;
import state.ElementRule;

/**
 * A reader's object parser. parseNext types the next token through a chain of rules, one for each
 * kind of object; parse reads the next object.
 */
public final class ObjectChunk extends BaseReader {
    private final Reader reader;
    private final boolean lenient;
    private final WrappedReader first;

    public ObjectChunk(Reader reader, boolean lenient) {
        // No rule of its own; the typing is done by the links.
        super(null);
        this.reader = reader;
        this.lenient = lenient;
        // The array order is the chain order, so the reference rule comes before the plain CosBase
        // rule.
        ElementRule[] rules = {CosBase.reference(null, 1, 0), new CosBase(null, 0, 0), new StreamObjectRule(),
                new DictionaryObject(null), new PdfString2(null, new byte[0], false), new NameObject(null, ""),
                new PdfArray(null), new NumberObject(null, 0L), new BooleanObject(null, false), new NullObject(null),
                ObjectParser.comment()};
        WrappedReader link = null;
        WrappedReader head = null;
        // Appends each new link behind the previous one and keeps the first as the head.
        for (ElementRule rule : rules) {
            WrappedReader current = new WrappedReader(reader, rule);
            if (link == null) {
                head = current;
            } else {
                link.setNext(current);
            }
            link = current;
        }
        this.first = head;
    }

    @Override
    public int parseNext() {
        long position = reader.getPosition();
        // Clears every link's buffer before typing starts, so no link reuses bytes from an earlier
        // call. The cast requires every link to be a BaseReader.
        for (Chunk link = first; link != null; link = ((BaseReader) link).getNext()) {
            link.setBuffer(null);
        }
        try {
            return first.parseNext();
        } finally {
            // Seeks back to the saved position whether typing succeeds or throws, so parseNext
            // only peeks and the next parse starts from the same byte.
            reader.seek(position, 0);
        }
    }

    /** Reads the next object, owned by the location given. */
    public PdfObject parse(Location location) {
        try {
            return ObjectParser.parse(reader, location);
        } catch (RuntimeException e) {
            // Only rethrows when neither this chunk nor the reader's context is lenient. Otherwise
            // a failed object becomes a NullObject owned by the given location.
            if (!lenient && !reader.getContext().isLenient()) {
                throw e;
            }
            return new NullObject(location);
        }
    }

    /**
     * Releases this chunk's own buffer and link first, then the rule chain that starts at first.
     */
    @Override
    public void dispose() {
        super.dispose();
        first.dispose();
    }
}

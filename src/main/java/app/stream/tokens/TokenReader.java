/*
 * Turns a byte stream into text for object parsing: raw tokens, bracketed string groups, lines and
 * the text between marker strings. Its scanning loops peek ahead, consume single bytes, and stop
 * on a match or when isOpen reports the stream end. The constructor builds a tag context and an
 * element through the parser factory, and parseObject hands work to that element after skipping
 * whitespace. close and dispose release the stream and drop both, while skipLine drops only the
 * element.
 */
package app.stream.tokens;

import imaging.exceptions.ImageStateException;
import pdf.document.ByteStrings;
import state.TagStack;
import pdf.objectstream.Location;
import app.engine.core.pdf.objectstream.ParseContext;
import app.engine.core.pdf.objectstream.PdfObject;
import app.engine.core.platform.parsing.PdfParserFactory;
import app.tree.runtime.system.types.ArgumentNullError;
import app.engine.core.platform.runtime.common.BlockCipherEngine;
import app.tree.runtime.system.types.StringHelper;
import app.asyncstream.AsyncStream;
import app.engine.core.platform.runtime.common.asyncstream.EndOfStreamException;
import app.engine.core.platform.runtime.common.text.Encoding;
import app.engine.core.strings.StringUtil;

public class TokenReader extends StreamCursor implements Reader {
    private int mode;
    private TagStack context;
    private Chunk element;

    public TokenReader(AsyncStream stream, int mode, boolean owner) {
        super(stream, owner);
        this.mode = mode;
        this.context = PdfParserFactory.createContext();
        ParseContext parseContext = new ParseContext(this);
        if (this.element == null) {
            // Mode 1 asks the factory for an element with the flag set to true; any other mode
            // passes false.
            if (mode != 1) {
                this.element = PdfParserFactory.createElement(this, parseContext, false);
            } else {
                this.element = PdfParserFactory.createElement(this, parseContext, true);
            }
        }

    }

    // Index of the first condition found at the current position, or -1.
    private int matchIndex(String[] conditions) {
        // Conditions are tried in array order and each check only peeks, so the position never
        // moves; with {"<<", "<"} at "<<", index 0 is returned.
        for (int index = 0; index < conditions.length; ++index) {
            if (conditions[index].equals(this.peekString(conditions[index].length()))) {
                return index;
            }
        }

        return -1;
    }

    @Override
    public void skipLine() {
        this.element = null;
    }

    public String readBetween(String start, String end, boolean includeBounds) {
        // Consumes one byte at a time until the start text sits at the current position or the
        // stream end is reached.
        while (!start.equals(this.peekString(start.length())) && !this.isOpen()) {
            this.readByte();
        }

        StringBuilder builder = new StringBuilder();
        int length = start.length();
        if (includeBounds) {
            builder.append(ByteStrings.fromBytes(this.peekBytes(length)));
        } else {
            this.peekBytes(length);
        }

        // Every byte before the end text is appended as a char of value 0-255.
        while (!end.equals(this.peekString(end.length())) && !this.isOpen()) {
            builder.append((char) (this.readByte() & 255));
        }

        length = end.length();
        if (includeBounds) {
            builder.append(ByteStrings.fromBytes(this.peekBytes(length)));
        } else {
            this.peekBytes(length);
        }

        return builder.toString();
    }

    @Override
    public String readKeyword(String[] startConditions, String[] endConditions, boolean includeBounds) {
        if (startConditions == null) {
            throw new ArgumentNullError("startConditions");
        } else if (endConditions == null) {
            throw new ArgumentNullError("endConditions");
        } else {
            int endIndex = -1;
            int startIndex = -1;
            while (startIndex < 0 && !this.isOpen()) {
                startIndex = this.matchIndex(startConditions);
                if (startIndex < 0) {
                    this.readByte();
                }
            }

            long position = this.getPosition();

            // The end scan begins at the start match itself, so an end condition can match inside
            // the start text.
            while (endIndex < 0 && !this.isOpen()) {
                endIndex = this.matchIndex(endConditions);
                if (endIndex < 0) {
                    this.readByte();
                }
            }

            // The position returns to the start match before the format check, so it is restored
            // even when an exception follows.
            this.seek(position, 0);
            if (startIndex < 0 || endIndex < 0) {
                throw new ImageStateException("Incorect file format");
            } else {
                return this.readBetween(startConditions[startIndex], endConditions[endIndex], includeBounds);
            }
        }
    }

    public String readToken() {
        StringBuilder builder = new StringBuilder();
        boolean stop = false;

        while (!stop) {
            try {
                byte current = this.readByte();
                char c = (char) (current & 255);
                // Delimiters end the token, except backslash and '#', which stay part of it.
                if (!ByteStrings.isDelimiter(c) || c == '\\' || c == '#') {
                    // A byte outside printable ASCII that BlockCipherEngine.isLeadByte accepts
                    // ends the token when it is below '!'; above '~' the next byte is read as
                    // well.
                    if ((c < '!' || c > '~') && BlockCipherEngine.isLeadByte(c)) {
                        if (c <= '~') {
                            stop = true;
                        } else {
                            byte next = this.readByte();
                            // A backslash as the second byte ends the token; the seek below pushes
                            // back only that backslash, so the lead byte stays consumed.
                            if (next == 92) {
                                stop = true;
                            } else {
                                // two-byte character, decoded with the later byte first
                                c = Encoding.getUnicode().getString(new byte[]{next, current}).charAt(0);
                            }
                        }
                    }
                } else {
                    stop = true;
                }

                if (!stop) {
                    builder.append(c);
                } else {
                    // Puts back the byte that stopped the token so the next read starts at it.
                    this.seek(-1L, 1);
                }
            } catch (EndOfStreamException e) {
                break;
            }
        }

        return builder.toString();
    }

    // Reads a literal string in parentheses or a hex string in angle brackets,
    // then drops escaped line breaks.
    public String readGroup() {
        StringBuilder builder = new StringBuilder();

        try {
            char first = this.readChar();
            builder.append(first);
            boolean done;
            // openCount starts at 1 for the opening parenthesis, and the group ends at the ')'
            // that makes closes equal opens, e.g. "(a(b)c)" ends at its last char with 2 and 2.
            if (first == '(') {
                done = false;
                boolean escaped = false;
                int closeCount = 0;
                int openCount = 1;
                int backslashCount = 0;

                while (!done) {
                    char c = this.readChar();
                    builder.append(c);
                    if (c == '(' && !escaped) {
                        ++openCount;
                    } else if (c == ')' && !escaped) {
                        ++closeCount;
                    }

                    // The escape state is set after the current char is counted, so it applies to
                    // the next char: one backslash before ')' escapes it, two do not.
                    if (c == '\\') {
                        ++backslashCount;
                    } else {
                        backslashCount = 0;
                    }

                    if (backslashCount % 2 != 0) {
                        escaped = true;
                    } else {
                        escaped = false;
                    }

                    if (c == ')' && openCount == closeCount) {
                        done = true;
                    }
                }
            } else if (first == '<') {
                done = false;

                while (!done) {
                    char c = this.readChar();
                    builder.append(c);
                    if (c == '>') {
                        done = true;
                    }
                }
            }
        } catch (EndOfStreamException e) {
            // the end of the stream ends the group
        }

        String text = builder.toString();
        if (StringUtil.indexOf(text, "\\\n", (short) 4) == -1 && StringUtil.indexOf(text, "\\\r", (short) 4) == -1) {
            return text;
        }

        // Backslash-CRLF is removed before backslash-CR, otherwise removing backslash-CR would
        // leave a stray LF.
        return StringHelper.replace(StringHelper.replace(StringHelper.replace(text, "\\\r\n", ""), "\\\n", ""), "\\\r", "");
    }

    @Override
    public void close() {
        // Base close runs first; element and context are dropped even when this reader does not
        // own the stream.
        super.close();
        this.element = null;
        this.context = null;
    }

    @Override
    public void dispose() {
        this.close();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public TagStack getContext() {
        return this.context;
    }

    @Override
    public String readLine() {
        this.skipWhitespace();

        String line;
        for (line = ""; ByteStrings.canExtend(line, this.peek()) && !this.isOpen(); line = StringHelper.concat(line, this.readChar())) {
        }

        return line;
    }

    @Override
    public Chunk getElement() {
        return this.element;
    }

    // Skips whitespace up to and including the first line break (LF, CR or CRLF).
    @Override
    public void markPosition() {
        try {
            char c = (char) (this.peekByte() & 255);
            // Nothing is consumed when the stream end is reached on a non-whitespace byte.
            if (this.isOpen() && !ByteStrings.isWhitespace(c)) {
                return;
            }

            while (ByteStrings.isWhitespace(c)) {
                if (c == '\n') {
                    this.readChar();
                    return;
                }

                // Whitespace other than CR or LF is consumed and scanning goes on, stopping early
                // if the stream end is reached while the next byte is whitespace.
                if (c != '\r') {
                    this.readChar();
                    c = (char) (this.peekByte() & 255);
                    if (this.isOpen() && ByteStrings.isWhitespace(c)) {
                        return;
                    }
                    continue;
                }

                // A CR is consumed alone, or together with a directly following LF.
                this.readChar();
                if ((char) (this.peekByte() & 255) != '\n') {
                    return;
                }

                this.readChar();
                return;
            }
        } catch (EndOfStreamException e) {
        }

    }

    @Override
    public PdfObject parseObject(Location location) {
        this.skipWhitespace();
        // The element is cast to ObjectChunk, so parsing needs an element of that type; after
        // skipLine or close it is null.
        return ((ObjectChunk) this.getElement()).parse(location);
    }

    @Override
    public void skipWhitespace() {
        try {
            char c = this.readChar();
            // Whitespace read at the stream end stays consumed.
            if (this.isOpen() && ByteStrings.isWhitespace(c)) {
                return;
            }

            do {
                // The first non-whitespace char is pushed back so the next read begins at it.
                if (!ByteStrings.isWhitespace(c)) {
                    this.seek(-1L, 1);
                    return;
                }

                c = this.readChar();
            } while (!this.isOpen() || !ByteStrings.isWhitespace(c));
        } catch (EndOfStreamException e) {
        }

    }
}

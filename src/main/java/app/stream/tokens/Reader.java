/*
 * Read side of a cursor: bytes, characters, lines, keywords and lookahead, plus parsing a PDF
 * object at a location and access to an async stream.
 */
package app.stream.tokens;

import app.asyncstream.AsyncStream;
import app.tree.runtime.system.types.Disposable;
import pdf.objectstream.Location;
import pdf.objectstream.PdfObject;

public interface Reader extends Cursor, Disposable
{
    byte readByte();
    char readChar();
    char peek();
    byte[] readBytes(int count);
    int read(byte[] buffer, int offset, int count);
    int readChars(char[] buffer, int offset, int count);
    String readLine();
    void skipLine();
    void markPosition();
    String readKeyword(String[] keywords, String[] terminators, boolean required);
    String peekString(int length);
    byte peekByte();
    PdfObject parseObject(Location location);
    AsyncStream getStream();
    void skipWhitespace();

    /**
     * Alias of getLength from Cursor.
     */
    default long length() {
        return getLength();
    }

    /** Types the next token through the reader's element chain. */
    default Scanner getScanner() {
        // Each call types from this reader's current element; when that element's rule declines,
        // the element falls through to the next one in the chain, as WrappedReader does.
        return () -> getElement().parseNext();
    }
}

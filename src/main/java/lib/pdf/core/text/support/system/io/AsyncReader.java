/*
 * Wraps a byte stream for line-based text parsing: peek and read share a one-byte buffer, and
 * readLine and isAtEnd build on them.
 */
package lib.pdf.core.text.support.system.io;

import app.asyncstream.AsyncStream;

/**
 * Reads the characters of a stream, one byte each (ISO-8859-1), with one character of look-ahead.
 */
public class AsyncReader
{
    private final AsyncStream stream;
    /**
     * -2 means nothing is buffered; -1 is the end marker from readByte, so once reached it stays
     * buffered and every later peek returns it.
     */
    private int next = -2;

    public AsyncReader(AsyncStream stream)
    {
        this.stream = stream;
    }

    /**
     * Returns the next character without consuming it, or -1 at the end.
     */
    public int peek()
    {
        if (next == -2)
        {
            next = stream.readByte();
        }
        return next;
    }

    /**
     * Returns and consumes the next character, or -1 at the end.
     */
    public int read()
    {
        int c = peek();
        next = -2;
        return c;
    }

    /**
     * Reads up to the next line break (\n, \r or \r\n), which is consumed but not returned; null at
     * the end.
     */
    public String readLine()
    {
        // Null only at the very end; an empty line gives "", so "a\n\nb" gives "a", "", "b", then
        // null.
        if (peek() == -1)
        {
            return null;
        }
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = read()) != -1 && c != '\n' && c != '\r')
        {
            line.append((char) c);
        }
        // A \r followed by \n counts as one break: "ab\r\ncd" gives "ab" then "cd".
        if (c == '\r' && peek() == '\n')
        {
            read();
        }
        return line.toString();
    }

    /**
     * May read one byte from the stream to answer, but that byte stays buffered for the next read.
     */
    public boolean isAtEnd()
    {
        return peek() == -1;
    }

    public void dispose()
    {
        // Disposes the underlying stream as well, so the reader must be the last user of it.
        stream.dispose();
    }
}

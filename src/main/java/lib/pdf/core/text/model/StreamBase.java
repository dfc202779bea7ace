/*
 * Declares the data access a font program's source must give: an async stream, an input stream, a
 * copy and whether it can be reopened.
 */
package lib.pdf.core.text.model;

import app.asyncstream.AsyncStream;

import java.io.InputStream;

/**
 * Data of a font program that can be opened as a stream.
 */
public abstract class StreamBase
{
    public abstract AsyncStream getStreamData();

    public abstract Object copy();

    public abstract InputStream openStream();

    /** Whether openStream may be called more than once. */
    public abstract boolean isReusable();
}

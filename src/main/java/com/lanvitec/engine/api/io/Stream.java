/*
 * Adds only a constructor, which passes the AsyncStream on to the library's Stream.
 */
package com.lanvitec.engine.api.io;

import app.asyncstream.AsyncStream;

/**
 * The stream of the engine images.
 */
public class Stream extends com.lanvitec.lib.core.io.Stream
{
    public Stream(AsyncStream inner) { super(inner); }
}

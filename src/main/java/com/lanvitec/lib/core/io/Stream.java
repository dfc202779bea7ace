package com.lanvitec.lib.core.io;

import app.asyncstream.AsyncStream;
import app.imaging.engine.core.io.DataStream;

/**
 * The stream of the SVG and image code: a view of an app.asyncstream stream.
 */
public class Stream extends DataStream
{
    public Stream(AsyncStream inner)
    {
        super(inner);
    }
}

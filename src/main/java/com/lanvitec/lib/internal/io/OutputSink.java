package com.lanvitec.lib.internal.io;

import app.asyncstream.AsyncStream;
import app.imaging.engine.core.io.DataStream;

/**
 * Output stream images render into.
 */
public class OutputSink extends DataStream {
    public OutputSink(AsyncStream inner) {
        super(inner);
    }
}

/*
 * Adapts an AsyncStream to DataStream by handing it to the parent constructor.
 */
package app.tree.lib.io;

import app.asyncstream.AsyncStream;
import app.imaging.engine.core.io.DataStream;

/**
 * Stream of the buffer helpers.
 */
public class Stream extends DataStream {
    public Stream(AsyncStream inner) {
        super(inner);
    }
}

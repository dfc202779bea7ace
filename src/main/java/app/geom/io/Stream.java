/*
 * DataStream subclass that only forwards its inner AsyncStream to the DataStream constructor.
 */
package app.geom.io;

import app.asyncstream.AsyncStream;
import app.imaging.engine.core.io.DataStream;

/**
 * Stream of the format registry.
 */
public class Stream extends DataStream {
    public Stream(AsyncStream inner) {
        super(inner);
    }
}

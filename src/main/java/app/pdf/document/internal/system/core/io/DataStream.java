/*
 * Adds nothing to the imaging DataStream; the page model's wrapper just passes the AsyncStream to
 * that base class.
 */
package app.pdf.document.internal.system.core.io;

import app.asyncstream.AsyncStream;

/** The page model's stream view over another stream (one view for imaging and pages). */
public class DataStream extends app.imaging.engine.core.io.DataStream {

    public DataStream(AsyncStream inner) {
        super(inner);
    }
}

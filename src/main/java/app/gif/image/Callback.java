/*
 * Declares a single callback that receives a data stream to act on.
 */
package app.gif.image;

import app.imaging.engine.core.io.DataStream;

public interface Callback {
    void invoke(DataStream stream);
}

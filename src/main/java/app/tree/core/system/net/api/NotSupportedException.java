/*
 * Message-less unsupported-operation error; UdpSocket throws it for non-blocking mode and when the
 * receive buffer size cannot be read.
 */
package app.tree.core.system.net.api;

import app.tree.runtime.system.types.NotSupportedError;

/** Thrown when a socket operation is not supported. */
public class NotSupportedException extends NotSupportedError {

    public NotSupportedException() {
        super();
    }
}

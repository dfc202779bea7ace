/*
 * Exposes a buffer as an ArrayHandle plus a null flag.
 */
package app.port.common.lib.runtime.system;

import app.port.common.lib.runtime.support.handle.ArrayHandle;

/**
 * A buffer reachable through an array handle.
 */
public interface BufferSource {

    ArrayHandle getHandle();

    boolean isNull();
}

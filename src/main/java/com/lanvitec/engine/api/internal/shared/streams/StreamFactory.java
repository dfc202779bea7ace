/*
 * Creates StreamHandles for code outside this package, which cannot reach the handle's
 * package-private constructor.
 */
package com.lanvitec.engine.api.internal.shared.streams;

import com.lanvitec.engine.api.io.Stream;

/**
 * Makes the handle of a data stream (which may be absent).
 */
public final class StreamFactory
{
    private StreamFactory() { }

    public static StreamHandle create(Stream dataStream) { return new StreamHandle(dataStream); }
}

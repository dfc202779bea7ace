package com.lanvitec.lib.core.internal.runtime.streams;

import com.lanvitec.lib.core.io.Stream;

/**
 * A stream its owner keeps using: readers must not release it, and disposing this view leaves the
 * inner stream open.
 */
public class SharedStream extends StreamWrapper
{
    public SharedStream(Stream innerStream) { super(innerStream); }

    @Override
    public void dispose() { closeStream(); }
}

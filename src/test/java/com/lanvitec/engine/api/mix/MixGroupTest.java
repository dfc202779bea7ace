/*
 * Tests a group that lazily parses a little-endian container of sources, and a channel built from
 * one source. The group reads its container only when a source or a resolution is first asked for.
 * It takes its resolutions from the first source and copies that source's bytes to its data
 * stream. Empty and truncated containers are checked separately.
 */
package com.lanvitec.engine.api.mix;

import static org.junit.jupiter.api.Assertions.*;

import app.asyncstream.ByteArrayStream;
import app.geom.rect.ByteOutputBuffer;
import com.lanvitec.engine.api.internal.shared.errors.ReadOnlyException;
import com.lanvitec.engine.api.io.Stream;
import com.lanvitec.engine.api.sources.Source;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.jupiter.api.Test;

class MixGroupTest
{
    @Test
    void groupReadsItsSourcesIntoChannels()
    {
        // Layout: an int count, then for each source a float horizontal and a float vertical
        // resolution, an int byte length and the bytes. Here there are 2 sources: 72/96 with bytes
        // 1, 2, 3, and 300/300 with none, 31 bytes in all.
        ByteBuffer b = ByteBuffer.allocate(4 + 2 * 12 + 3).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(2).putFloat(72f).putFloat(96f).putInt(3).put(new byte[]{1, 2, 3}).putFloat(300f).putFloat(300f).putInt(0);
        MixGroup group = new MixGroup(new ByteOutputBuffer(new ByteArrayStream(b.array())));
        ByteArrayStream data = new ByteArrayStream();
        group.setDataStream(new Stream(data));
        // Nothing is parsed until a property is first read.
        assertFalse(group.isCached());
        assertEquals(72f, group.getHorizontalResolution());
        assertEquals(96f, group.getVerticalResolution());
        assertTrue(group.isCached());
        assertEquals(72f, group.getSource().getHorizontalResolution());
        // Only the first source's bytes reach the data stream; the second has length 0.
        assertArrayEquals(new byte[]{1, 2, 3}, data.toArray());
        assertEquals(1048576L, group.getFileFormat());

        // A channel made directly from a Source takes its resolutions from it and is cached from
        // the start.
        MixChannel channel = new MixChannel(new Source(72f, 96f, new byte[0]));
        assertEquals(72f, channel.getHorizontalResolution());
        assertEquals(96f, channel.getVerticalResolution());
        assertTrue(channel.isCached());
        group.dispose();
        assertTrue(group.isDisposed());
    }

    @Test
    void emptyContainerAndUnavailableMembers()
    {
        MixGroup empty = new MixGroup(new ByteOutputBuffer(new ByteArrayStream(new byte[0])));
        assertNull(empty.getSource());
        // With no bytes there is no source, and the resolutions fall back to 0.
        assertEquals(0f, empty.getHorizontalResolution());
        assertThrows(ReadOnlyException.class, empty::getBitsPerPixel);
        assertThrows(ReadOnlyException.class, () -> new MixChannel(null).getBitsPerPixel());
        // A count of 1, but only a single byte where a 12-byte source header should be.
        MixGroup truncated = new MixGroup(new ByteOutputBuffer(new ByteArrayStream(new byte[]{1, 0, 0, 0, 5})));
        assertThrows(IllegalStateException.class, truncated::getSource);
    }
}

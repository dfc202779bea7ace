/*
 * Runs as a Runnable, which fits TaskRunner.run. It pulls each source record from the reader in
 * order and hands it to the writer, which keeps it and copies its data on.
 */
package com.lanvitec.engine.api.internal.shared.operations;

import com.lanvitec.engine.api.internal.shared.readers.StreamReader;
import com.lanvitec.engine.api.internal.shared.writers.SmartStreamWriter;
import com.lanvitec.engine.api.sources.Source;

/**
 * Reads the sources of a container: a source count, then per source its horizontal and vertical
 * resolution (float), its data length and data; an empty container holds no sources.
 */
public class ReadOperation implements Runnable
{
    private final StreamReader reader;
    private final SmartStreamWriter writer;

    public ReadOperation(StreamReader reader, SmartStreamWriter writer)
    {
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public void run()
    {
        // A stream with nothing left yields no sources, instead of failing on the count read.
        if (reader.isAtEnd())
            return;
        int count = reader.readInt32();
        for (int i = 0; i < count; i++)
        {
            float horizontal = reader.readFloat32();
            float vertical = reader.readFloat32();
            // The inner readInt32 runs first, so the length prefix is consumed before its data. A
            // truncated record throws, and the sources written before it stay with the writer.
            writer.write(new Source(horizontal, vertical, reader.readBytes(reader.readInt32())));
        }
    }
}

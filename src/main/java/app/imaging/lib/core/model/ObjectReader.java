/*
 * Reads one kind of descriptor item from a ByteOutputBuffer: canRead probes the stream, then read
 * parses the item.
 */
package app.imaging.lib.core.model;

import app.geom.rect.ByteOutputBuffer;

/**
 * Reads one kind of descriptor item: canRead probes the stream, read (after rewinding) reads it.
 */
public interface ObjectReader {
    /**
     * A caller tries readers in turn and uses read only on the reader that answered true.
     */
    boolean canRead(ByteOutputBuffer stream);

    PdfObject read(ByteOutputBuffer stream);
}

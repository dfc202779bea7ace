/*
 * Wraps stream bytes in a supplier, so each toAsyncStream call opens a new ByteArrayStream over
 * whatever the supplier returns at that moment. dispose swaps the supplier for one that yields an
 * empty array, so streams opened afterwards are empty. StreamSource adds the document's object
 * table by forwarding getRootObjectNumber and add to a wrapped DocumentSource.
 */
package lib.pdf.core.document.objects;

import app.asyncstream.AsyncStream;
import app.asyncstream.ByteArrayStream;
import pdf.objectstream.DocumentSource;
import pdf.objectstream.Path;

import java.util.function.Supplier;

/**
 * Gives the decoded data of streams.
 */
public final class StreamProvider
{
    private StreamProvider()
    {
    }

    /**
     * The decoded data of one stream; every toAsyncStream call gives a new stream over it.
     */
    public static class Source
    {
        private Supplier<byte[]> data;

        public Source(byte[] data)
        {
            // The array is captured by reference, not copied, so later changes to it show in new
            // streams.
            this(() -> data);
        }

        public Source(Supplier<byte[]> data)
        {
            this.data = data;
        }

        public AsyncStream toAsyncStream()
        {
            // The supplier is called again on every call, so a lazy supplier may produce the data
            // each time.
            return new ByteArrayStream(data.get());
        }

        public void dispose()
        {
            // After dispose, toAsyncStream still works but gives an empty stream, and streams
            // opened earlier keep their own bytes.
            data = () -> new byte[0];
        }
    }

    /**
     * What a stream object gives as its source: the stream data (the font code's view) and the
     * object table of the document it belongs to (the Location view).
     */
    public static final class StreamSource extends Source implements DocumentSource
    {
        private final DocumentSource document;

        public StreamSource(DocumentSource document, Supplier<byte[]> data)
        {
            super(data);
            this.document = document;
        }

        @Override
        public int getRootObjectNumber()
        {
            return document.getRootObjectNumber();
        }

        @Override
        public void add(Path object)
        {
            document.add(object);
        }
    }
}

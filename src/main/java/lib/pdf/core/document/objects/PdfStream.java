/*
 * getSource wraps the bytes of a StreamContainer.Stream value in a new StreamProvider.Source, and
 * any other value gives null.
 */
package lib.pdf.core.document.objects;

import pdf.objectstream.Path;
import pdf.objectstream.StreamContainer;

/**
 * The font dictionaries' view of a stream; pdf.objectstream.PdfIndirect extends it.
 */
public interface PdfStream
{
    Object getValue();

    /** The indirect object that holds the stream, or null. */
    default Path getParent()
    {
        // There is no parent unless an implementor overrides this.
        return null;
    }

    /** The decoded data, or null when this is no stream. */
    default StreamProvider.Source getSource()
    {
        Object body = getValue();
        return body instanceof StreamContainer.Stream
                ? new StreamProvider.Source(((StreamContainer.Stream) body).getBytes()) : null;
    }
}

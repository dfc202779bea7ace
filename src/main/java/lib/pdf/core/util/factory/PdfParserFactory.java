/*
 * Builds what the content builder needs to add a stream to a page: a parameter dictionary owned by
 * the page node, a stream filled from it and compressed by the filter, the same stream re-owned as
 * a page stream, an indirect reference to it, and an output writing into a byte buffer.
 */
package lib.pdf.core.util.factory;

import app.asyncstream.ByteArrayStream;
import app.stream.tokens.Output;
import app.stream.tokens.StreamOutput;
import app.util.Compressor;
import lib.pdf.core.model.objects.PdfStream;
import lib.pdf.core.model.page.Page;
import lib.pdf.core.util.filters.Filter;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.NameObject;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.StreamObject;

/**
 * Streams, references and outputs of the content builder.
 */
public final class PdfParserFactory {
    private PdfParserFactory() {
    }

    /** The dictionary of a new stream of the page. */
    public static PdfDictionary createParameters(Page page) {
        return new DictionaryObject(page.getNode());
    }

    /** A stream over the dictionary given, holding the data encoded with the filter. */
    public static StreamObject createStreamContent(Filter filter, PdfDictionary parameters, byte[] data) {
        // The stream takes the parameter dictionary's owner and starts empty; each parameter entry
        // is then copied in, so the dictionary itself is not shared.
        StreamObject stream = new StreamObject(page(parameters), new byte[0]);
        for (String key : ((DictionaryObject) parameters).keys()) {
            stream.put(key, parameters.getItem(key));
        }
        // The filter must not be null; with no name the data is stored raw and no Filter entry is
        // written, otherwise it is compressed by the Compressor for the filter's code.
        if (filter.getName() != null) {
            stream.put("Filter", new NameObject(stream, filter.getName()));
            data = Compressor.forCode(filter.getCode()).compress(data);
        }
        stream.setData(data);
        return stream;
    }

    private static pdf.objectstream.Location page(PdfDictionary parameters) {
        return ((DictionaryObject) parameters).getOwner();
    }

    /** The stream content as a stream of the page. */
    public static PdfStream createStream(Page page, StreamObject content) {
        // Returns the same object after changing its owner to the page node, so no copy is made.
        content.setOwner(page.getNode());
        return content;
    }

    /** A new indirect object of the page's document holding the stream. */
    public static Path createReference(Page page, int number, int generation, PdfStream stream) {
        // Wraps the stream under the given object number and generation, owned by the page node.
        return new CosBase(page.getNode(), number, generation, (PdfObject) stream);
    }

    public static Output createOutput(ByteArrayStream stream) {
        return new StreamOutput(stream);
    }
}

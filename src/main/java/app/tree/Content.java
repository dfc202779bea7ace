/*
 * Every piece of content writes itself through writeTo; getStream lets callers ask for the
 * streamed form, which by default is the content itself.
 */
package app.tree;

import app.bucketlist.PdfPage2;
import app.stream.tokens.Output;

// A piece of page content (an operator or a ready stream) that writes itself as content bytes.
public interface Content
{
    // The page whose contents are being written, for content that depends on it.
    ThreadLocal<PdfPage2> PAGE = new ThreadLocal<>();

    void writeTo(Output output);

    default Content getStream()
    {
        return this;
    }

    /**
     * PAGE is a ThreadLocal, so attach sets the page only for the calling thread; other threads
     * still see null until they attach their own.
     */
    static void attach(PdfPage2 page)
    {
        PAGE.set(page);
    }
}

/*
 * Adapts a font file source to StreamBase. The source is converted to an AsyncStream once in the
 * constructor, and openStream hands out an InputStream view of that same stream. copy builds a new
 * wrapper from the same source, so it gets its own converted stream. isReusable returns false.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import java.io.InputStream;

final class FontFileStream extends lib.pdf.core.text.model.StreamBase
{
    private lib.pdf.core.document.objects.StreamProvider.Source fontSource;
    private app.asyncstream.AsyncStream _streamData;

    @Override
    public final app.asyncstream.AsyncStream getStreamData()
    {
        return _streamData;
    }

    public FontFileStream(lib.pdf.core.document.objects.StreamProvider.Source fontSource)
    {
        this.fontSource = fontSource;
        this._streamData = fontSource.toAsyncStream();
    }

    @Override
    public final Object copy()
    {
        return new FontFileStream(fontSource);
    }

    @Override
    public final InputStream openStream()
    {
        return getStreamData().asInputStream();
    }

    @Override
    public final boolean isReusable()
    {
        return false;
    }

}

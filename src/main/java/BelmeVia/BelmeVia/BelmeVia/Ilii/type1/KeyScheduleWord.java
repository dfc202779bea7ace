/*
 * Reads the stream's bytes once, at construction; a null stream, or a value that is not a stream
 * body, leaves an empty bit string.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import pdf.objectstream.PdfIndirect;
import pdf.objectstream.StreamContainer;

/**
 * The CIDSet of a CID font: a bit string with one bit per CID, the high bit of byte 0 for CID 0.
 */
public class KeyScheduleWord
{
    private final byte[] bits;

    public KeyScheduleWord(CidFont font, PdfIndirect stream)
    {
        Object body = stream == null ? null : stream.getValue();
        bits = body instanceof StreamContainer.Stream ? ((StreamContainer.Stream) body).getBytes() : new byte[0];
    }
}

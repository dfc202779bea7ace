/*
 * Tests the adapter that wrapLoader builds around a DefaultSvgDataLoader. Byte conversion and
 * document loading pass through to the loader. copyState resets the flags to 0 and rewinds the
 * stream while keeping the other context fields, and it rejects negative flags.
 */
package svg.loader;

import static org.junit.jupiter.api.Assertions.*;

import com.lanvitec.lib.core.internal.runtime.context.LoaderContext;
import com.lanvitec.lib.core.internal.runtime.exceptions.InvalidValueException;
import com.lanvitec.lib.core.internal.runtime.markup.SvgResourceHandler;
import com.lanvitec.lib.core.io.ByteArrayInput;
import org.junit.jupiter.api.Test;

class DefaultSvgDataLoaderTest
{
    /**
     * Returns the bytes as text in the platform charset, so a loaded document equals its input.
     */
    static class TextLoader extends DefaultSvgDataLoader
    {
        @Override
        public String loadDocument(byte[] data, int loadFlags, String documentRoot, boolean[] decompressed)
        {
            return new String(data);
        }
    }

    @Test
    void wrappedLoaderConvertsAndCustomizesTheContext()
    {
        SvgResourceHandler handler = DefaultSvgDataLoader.wrapLoader(new TextLoader());
        assertEquals("abc", handler.convertBytes("abc".getBytes(), "x"));
        assertEquals("<svg/>", handler.loadDocument("<svg/>".getBytes(), 0, null, new boolean[1]));

        ByteArrayInput stream = new ByteArrayInput(new byte[]{1, 2, 3});
        stream.setPosition(2);
        LoaderContext ctx = new LoaderContext();
        ctx.setFlags(7);
        ctx.setLoaded(true);
        ctx.setStream(stream);
        ctx.setSourceText("t");
        // The flags go from 7 to 0 and the stream goes from position 2 back to 0, while the loaded
        // flag, the same stream object and the source text are kept.
        handler.copyState(ctx);
        assertEquals(0, ctx.getFlags());
        assertTrue(ctx.isLoaded());
        assertSame(stream, ctx.getStream());
        assertEquals("t", ctx.getSourceText());
        assertEquals(0, stream.getPosition());
    }

    @Test
    void invalidContextIsRejected()
    {
        LoaderContext ctx = new LoaderContext();
        ctx.setFlags(-1);
        SvgResourceHandler handler = DefaultSvgDataLoader.wrapLoader(new TextLoader());
        assertThrows(InvalidValueException.class, () -> handler.copyState(ctx));
    }
}

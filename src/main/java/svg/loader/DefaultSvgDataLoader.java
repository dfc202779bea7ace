package svg.loader;

import com.lanvitec.lib.core.internal.runtime.TextEngine;
import com.lanvitec.lib.core.internal.runtime.context.LoaderContext;
import com.lanvitec.lib.core.internal.runtime.markup.SvgResourceHandler;

/**
 * Base implementation of SvgDataLoader.
 */
public abstract class DefaultSvgDataLoader implements SvgDataLoader {


    /**
     * Wraps given loader in inner loader adapter.
     *
     * @param loader given loader
     * @return adapter for internal use
     */
    public static SvgResourceHandler wrapLoader(
            SvgDataLoader loader) {
        // Each call makes a new adapter around the given loader.
        return new LoaderAdapter(loader);
    }

    /**
     * Converts specified byte array into string using the default encoding.
     *
     * @param data        Data to convert.
     * @param encodingRaw Encoding name; not used.
     * @return Converted string.
     */
    @Override
    public String convertBytes(byte[] data, String encodingRaw) {
        // encodingRaw is ignored; bytes always decode with the default encoder.
        return TextEngine.ByteEncoderFactory.getDefault().getString(data);
    }

    /**
     * Applies customizations to SVG loading context.
     *
     * @param context context to customize
     */
    @Override
    public void configure(SvgDataContext context) {
        // Only the flags are zeroed; other fields keep the values copied in.
        context.setFlags(0);
    }

    static final class LoaderAdapter implements
            SvgResourceHandler {

        private SvgDataLoader delegate;

        LoaderAdapter(SvgDataLoader loader) {
            this.delegate = loader;
        }

        @Override
        public final String loadDocument(byte[] data, int flags,
                                         String documentPath, boolean[] decompressed) {
            // Arguments pass to the delegate unchanged, including the decompressed array it may
            // fill.
            return delegate.loadDocument(data, flags, documentPath,
                    decompressed);
        }

        @Override
        public final String convertBytes(byte[] data, String encoding) {
            return delegate.convertBytes(data, encoding);
        }

        @Override
        public final void copyState(LoaderContext context) {
            // The delegate customizes a fresh SvgDataContext copy and every field is then written
            // back, so it never sees LoaderContext.
            SvgDataContext adapter = new SvgDataContext();
            adapter.setStream(context.getStream());
            adapter.setLoaded(context.isLoaded());
            adapter.setSourceText(context.getSourceText());
            adapter.setFlags(context.getFlags());
            // These calls run after the values were copied, so the write-back below restores the
            // earlier values plus any changes from the delegate.
            context.prepare();
            context.validate();
            delegate.configure(adapter);
            context.setStream(adapter.getStream());
            context.setLoaded(adapter.isLoaded());
            context.setSourceText(adapter.getSourceText());
            context.setFlags(adapter.getFlags());
        }
    }
}

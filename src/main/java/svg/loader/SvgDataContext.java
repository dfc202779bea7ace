package svg.loader;

import com.lanvitec.lib.core.io.Stream;

/**
 * Contains data required for Svg image creation.
 * Used for exchange of data between creator and customizable Loader.
 */
public final class SvgDataContext {

    /**
     * Stream containing image.
     */
    private Stream stream;

    /**
     * Loaded flag.
     */
    private boolean loaded;

    /**
     * Source text.
     */
    private String sourceText;

    /**
     * Data loading Flags.
     */
    private int flags;


    /**
     * See {@link #stream}
     */
    public final Stream getStream() {
        // Getters return exactly what the setters stored, null included; nothing is validated
        // here.
        return stream;
    }

    /**
     * See {@link #loaded}
     */
    public final void setLoaded(boolean isLoaded) {
        this.loaded = isLoaded;
    }

    /**
     * See {@link #stream}
     */
    public final void setStream(Stream stream) {
        // The holder neither opens nor closes the stream.
        this.stream = stream;
    }

    /**
     * See {@link #loaded}
     */
    public final boolean isLoaded() {
        return loaded;
    }


    /**
     * See {@link #sourceText}
     */
    public final String getSourceText() {
        return sourceText;
    }

    /**
     * See {@link #flags}
     */
    public final void setFlags(int flags) {
        // Flags are kept as a plain int and not interpreted here.
        this.flags = flags;
    }

    /**
     * See {@link #sourceText}
     */
    public final void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    /**
     * See {@link #flags}
     */
    public final int getFlags() {
        return flags;
    }
}

package svg.loader;

/**
 * Customizes loading of data for SVG documents.
 */
public interface SvgDataLoader {
    /**
     * Converts SVG document data to text.
     *
     * @param data SVG document
     * @param loadFlags Loading Flags
     * @param documentRoot Document path
     * @param decompressed Flag, indicating whether document was internally
     *                        decompressed.
     * @return Generated string
     */
    String loadDocument(byte[] data, int loadFlags, String documentRoot,
                        boolean[] decompressed);

    /**
     * Converts SVG data to text.
     *
     * @param text SVG text to process
     * @param encoding Encoding for conversion
     * @return Converted string
     */
    String convertBytes(byte[] text, String encoding);

    /**
     * Applies customizations to SVG loading context.
     *
     * @param context context to customize.
     */
    void configure(SvgDataContext context);
}

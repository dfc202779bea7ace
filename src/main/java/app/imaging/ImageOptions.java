/*
 * Holds the format name used both for writer lookup and by ImageCodec's alpha check. That check
 * compares exactly with "png" and "gif", so "PNG" with alpha gets flattened to RGB.
 */
package app.imaging;

/** How ImageCodec writes an image: the javax.imageio format name. */
public class ImageOptions {

    private final String format;

    public ImageOptions(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    /** The usual option sets. */
    public static final class Presets {

        private Presets() {
        }

        /** Lossless PNG. */
        public static ImageOptions defaultPreset() {
            return new ImageOptions("png");
        }
    }
}

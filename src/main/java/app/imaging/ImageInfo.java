/*
 * Immutable width and height; the package-private constructor means only code in app.imaging, such
 * as ImageCodec.inspect, creates it.
 */
package app.imaging;

/** The size of an image in pixels, read without decoding it. */
public final class ImageInfo {

    private final int width;
    private final int height;

    ImageInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

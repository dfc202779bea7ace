/*
 * Receives the strips of an area through process and copies each row into one row-major array
 * sized to the whole area. getPixels returns that array itself, not a copy.
 */
package imaging.buffer;

import app.geom.rect.IntPoint;
import app.geom.rect.IntRect;
import app.geom.rect.PixelBuffer;

/**
 * Gathers the strips of an area into one ARGB array, row by row.
 */
public class PixelCollector implements PixelBuffer {
    private final IntRect area;
    private final int[] pixels;

    public PixelCollector(IntRect area) {
        this.area = area;
        this.pixels = new int[area.getWidth() * area.getHeight()];
    }

    @Override
    public void process(IntRect strip, int[] data, IntPoint start, IntPoint end) {
        int w = strip.getWidth();
        for (int row = 0; row < strip.getHeight(); row++) {
            // Maps a strip row to the area: with the area at (10, 20) and width 100, and the strip
            // at (15, 22), row 1 gives (23 - 20) * 100 + 5 = 305.
            int dst = (strip.getY() + row - area.getY()) * area.getWidth() + strip.getX() - area.getX();
            // data holds the strip's rows packed at strip width; a strip that reaches outside the
            // area makes arraycopy throw.
            System.arraycopy(data, row * w, pixels, dst, w);
        }
    }

    public int[] getPixels() { return pixels; }
}

/*
 * Processes row bytes for a region, with or without a target size.
 */
package app.geom.rect;

public interface ScanlineHandler {
    void process(IntRect bounds, byte[] rowBytes, HandleRef stride, HandleRef rowCount, CanvasTarget imageSize);

    void process(IntRect bounds, byte[] rowBytes, HandleRef stride, HandleRef rowCount);
}

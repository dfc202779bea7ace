/*
 * Renderable that holds a byte array with a position and a limit.
 */
package app.scene.model;

public final class ByteBuffer extends BaseRenderable {
    private byte[] bytes;
    private int position;
    /**
     * The setters store position, limit and bytes independently, with no checks against each other
     * or the array length.
     */
    private int limit;

    public final int getLimit() {
        return limit;
    }

    public final int getPosition() {
        return position;
    }

    public final void setLimit(int value) {
        limit = value;
    }

    public final void setBytes(byte[] value) {
        bytes = value;
    }

    public final byte[] getBytes() {
        return bytes;
    }

    public final void setPosition(int value) {
        position = value;
    }
}

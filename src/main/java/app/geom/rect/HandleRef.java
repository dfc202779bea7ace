/*
 * Integer point with value equality; copy and copyFrom let holders keep copies independent of one
 * another.
 */
package app.geom.rect;

/**
 * A mutable integer point; holders keep and hand out copies of it.
 */
public class HandleRef {
    private int x;
    private int y;

    public HandleRef() {
    }

    public HandleRef(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public HandleRef copy() {
        return new HandleRef(x, y);
    }

    /** Sets this point from the source. */
    public void copyFrom(HandleRef source) {
        this.x = source.x;
        this.y = source.y;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test lets an IntPoint equal a HandleRef with the same coordinates.
        return o instanceof HandleRef && ((HandleRef) o).x == x && ((HandleRef) o).y == y;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2) hashes to 33; distinct points can collide, as (1, 0) and (0, 31) both
        // give 31.
        return x * 31 + y;
    }
}

/*
 * Mutable integer rectangle stored as a top-left corner plus width and height, with right and
 * bottom edges derived as x + width and y + height. Edge setters move one edge while keeping the
 * opposite edge fixed by adjusting the size. Static helpers build rectangles from corners or from
 * a keyframe's rounded bounds, and compute unions and intersections. A shared zero rectangle is
 * handed out only as copies, so callers may mutate any result freely. Equality and hashing use all
 * four fields.
 */
package app.geom.rect;

import app.geom.internal.core.globalization.Locales;
import app.copy.AbstractObjectWrapper;
import app.geom.internal.core.lang.Operators;
import app.geom.internal.core.util.ColorMath;
import app.geom.internal.core.util.KeywordNormalizer;
import app.geom.runtime.Active;

@Active
public class IntRect extends AbstractObjectWrapper<IntRect>
{
    /**
     * Shared rectangle with every field zero; empty() and intersect only hand out copies, so
     * callers never modify this instance.
     */
    private static final IntRect empty;
    
    private int x;
    
    private int y;
    
    /**
     * Width and height may become negative through setters or fromCorners; normalize() restores
     * non-negative sizes.
     */
    private int width;
    
    private int height;
    
    public IntRect() {
        super();
    }
    
    /**
     * Values are stored as given, so negative sizes are accepted.
     */
    public IntRect(final int x, final int y, final int width, final int height) {
        super();
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
    
    public IntRect(final IntPoint location, final IntSize size) {
        super();
        this.x = location.getX();
        this.y = location.getY();
        this.width = size.getWidth();
        this.height = size.getHeight();
    }
    
    /**
     * The parameter is reused as the delta: with y=10 and height=5 (bottom 15), setBottom(20) adds
     * 5 to give height 10, so the top stays put.
     */
    public final void setBottom(int n) {
        n -= this.getBottom();
        this.height += n;
    }
    
    @Override
    public void copyTo(final Object o) {
        // An argument that is not an IntRect throws ClassCastException.
        this.copyInto((IntRect)o);
    }
    
    public static IntRect fromBounds(final Keyframe keyframe) {
        // Each keyframe value is rounded and converted on its own, so width and height are not
        // derived from rounded edges.
        return new IntRect(Operators.toInt(ColorMath.round(keyframe.getX())), Operators.toInt(ColorMath.round(keyframe.getY())), Operators.toInt(ColorMath.round(keyframe.getWidth())), Operators.toInt(ColorMath.round(keyframe.getHeight())));
    }
    
    public final void setWidth(final int width) {
        this.width = width;
    }
    
    /**
     * Flips a negative size while shifting the origin so the covered area stays the same: x=10
     * with width=-4 becomes x=6 with width=4.
     */
    public final void normalize() {
        final int width = this.width;
        if (width < 0) {
            this.x += width;
            this.width = -this.width;
        }
        final int height = this.height;
        if (height < 0) {
            this.y += height;
            this.height = -this.height;
        }
    }
    
    public final boolean isEmpty() {
        // True only when all four fields are zero, so a zero-size rectangle away from the origin
        // does not count as empty.
        return this.height == 0 && this.width == 0 && this.x == 0 && this.y == 0;
    }
    
    public final int getRight() {
        return this.x + this.width;
    }
    
    public final void setLeft(final int n) {
        final int x = this.x;
        this.x = n;
        // Keeps the right edge fixed: with x=10 and width=5 (right 15), setLeft(12) leaves width
        // 3.
        this.width -= this.x - x;
    }
    
    public final void setLocation(final IntPoint intPoint) {
        this.x = intPoint.getX();
        this.y = intPoint.getY();
    }
    
    public final int getX() {
        return this.x;
    }
    
    public final IntPoint getLocation() {
        return new IntPoint(this.x, this.y);
    }
    
    public static boolean notEquals(final IntRect intRect, final IntRect intRect2) {
        // Both arguments must be non-null because isSame reads their fields directly.
        return !isSame(intRect, intRect2);
    }
    
    public final void copyInto(final IntRect intRect) {
        intRect.height = this.height;
        intRect.width = this.width;
        intRect.x = this.x;
        intRect.y = this.y;
    }
    
    public static IntRect empty() {
        // Returning a copy keeps the shared instance unchanged when callers modify the result.
        return IntRect.empty.copy();
    }
    
    public final int getLeft() {
        return this.x;
    }
    
    public final int getBottom() {
        return this.y + this.height;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!Operators.isInstanceOf(o, IntRect.class)) {
            return false;
        }
        final IntRect intRect = Operators.cast(o, IntRect.class);
        return intRect.x == this.x && intRect.y == this.y && intRect.width == this.width && intRect.height == this.height;
    }
    
    @Override
    public int hashCode() {
        final int x = this.x;
        final int y = this.y;
        final int width = this.width;
        final int height = this.height;
        // Each field is or-ed from a left and a right shift (13/19, 26/6, 7/25 bits) before the
        // xor, so the same value in different fields contributes differently. Equal rectangles
        // hash equally because equals compares the same four fields.
        return x ^ ((y << 13 | y >> 19) ^ (width << 26 | width >> 6) ^ (height << 7 | height >> 25));
    }
    
    /**
     * Arguments are left, top, right, bottom: fromCorners(2,3,10,8) gives x=2, y=3, width=8,
     * height=5. Reversed corners yield negative sizes.
     */
    public static IntRect fromCorners(final int n, final int n2, final int n3, final int n4) {
        return new IntRect(n, n2, n3 - n, n4 - n2);
    }
    
    public final boolean intersects(final IntRect intRect) {
        // The comparisons are strict, so rectangles that only share an edge, such as [0,10) and
        // [10,20) horizontally, do not intersect.
        return intRect.x < this.x + this.width && this.x < intRect.x + intRect.width && intRect.y < this.y + this.height && this.y < intRect.y + intRect.height;
    }
    
    public final void translateBy(final IntPoint intPoint) {
        this.translate(intPoint.getX(), intPoint.getY());
    }
    
    public final void translate(final int n, final int n2) {
        this.x += n;
        this.y += n2;
    }
    
    /**
     * Replaces this rectangle with its overlap with the argument, or with the zero rectangle when
     * they are separated.
     */
    public final void intersectWith(final IntRect intRect) {
        final IntRect intersect = intersect(intRect, this);
        this.x = intersect.x;
        this.y = intersect.y;
        this.width = intersect.width;
        this.height = intersect.height;
    }
    
    public final void setX(final int x) {
        this.x = x;
    }
    
    public final int getWidth() {
        return this.width;
    }
    
    public final void setTop(final int n) {
        final int y = this.y;
        this.y = n;
        // Keeps the bottom edge fixed by shrinking or growing the height by the distance the top
        // moved.
        this.height -= this.y - y;
    }
    
    public final void setY(final int y) {
        this.y = y;
    }
    
    public final int getHeight() {
        return this.height;
    }
    
    public final void setRight(final int n) {
        // Keeps the left edge fixed; the width changes by the distance the right edge moves.
        this.width += n - this.getRight();
    }
    
    public final boolean isVisible() {
        // Requires a positive width and height, and either the right edge or the bottom edge past
        // zero.
        return this.height > 0 && this.width > 0 && (this.x + this.width > 0 || this.y + this.height > 0);
    }
    
    public final IntRect copy() {
        final IntRect intRect = new IntRect();
        this.copyInto(intRect);
        return intRect;
    }
    
    public final void setHeight(final int height) {
        this.height = height;
    }
    
    public final int getTop() {
        return this.y;
    }
    
    /**
     * Bounds run from the lesser left/top to the greater right/bottom. A zero rectangle is not
     * skipped: (5,5,2,2) united with empty() gives (0,0,7,7).
     */
    public static IntRect union(final IntRect intRect, final IntRect intRect2) {
        final int min = ColorMath.min(intRect.x, intRect2.x);
        final int max = ColorMath.max(intRect.x + intRect.width, intRect2.x + intRect2.width);
        final int min2 = ColorMath.min(intRect.y, intRect2.y);
        return new IntRect(min, min2, max - min, ColorMath.max(intRect.y + intRect.height, intRect2.y + intRect2.height) - min2);
    }
    
    public static boolean isSame(final IntRect intRect, final IntRect intRect2) {
        return intRect.x == intRect2.x && intRect.y == intRect2.y && intRect.width == intRect2.width && intRect.height == intRect2.height;
    }
    
    @Override
    public Object clone() {
        return this.copy();
    }
    
    public final boolean contains(final int n, final int n2) {
        // Half-open test: the left and top edges are inside, while the right and bottom edges are
        // outside.
        return this.x <= n && n < this.x + this.width && this.y <= n2 && n2 < this.y + this.height;
    }
    
    public final int getY() {
        return this.y;
    }
    
    public static IntRect intersect(final IntRect intRect, final IntRect intRect2) {
        final int max = ColorMath.max(intRect.x, intRect2.x);
        final int min = ColorMath.min(intRect.x + intRect.width, intRect2.x + intRect2.width);
        final int max2 = ColorMath.max(intRect.y, intRect2.y);
        final int min2 = ColorMath.min(intRect.y + intRect.height, intRect2.y + intRect2.height);
        // Touching rectangles pass with >=, so (0,0,10,10) and (10,0,5,5) give the zero-width line
        // (10,0,0,5). A real gap falls through to a zero rectangle at the origin.
        if (min >= max && min2 >= max2) {
            return new IntRect(max, max2, min - max, min2 - max2);
        }
        return IntRect.empty.copy();
    }
    
    public final IntSize getSize() {
        return new IntSize(this.width, this.height);
    }
    
    public final void setSize(final IntSize intSize) {
        this.width = intSize.getWidth();
        this.height = intSize.getHeight();
    }
    
    @Override
    public String toString() {
        // Formats the four fields through the current locale.
        return KeywordNormalizer.format(Locales.current(), "{{X={0}, Y={1}, Width={2}, Height={3}}}", new Object[] { this.x, this.y, this.width, this.height });
    }
    
    static {
        // Default construction leaves every field zero.
        empty = new IntRect();
    }
}

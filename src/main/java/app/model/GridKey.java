/*
 * A three-int x, y, z key with value-style equality, copying and cloning, built on
 * AbstractObjectWrapper. copyTo is the single place where fields move, and copy, clone and cloneTo
 * all route through it, so any new field has to be added there as well as in equals and hashCode.
 */
package app.model;

import app.copy.AbstractObjectWrapper;
import app.util.ObjectDescriber;

public final class GridKey extends AbstractObjectWrapper<GridKey> {
    private int z;
    private int x;
    private int y;

    /**
     * Casts the argument, so a non-GridKey throws ClassCastException; a null argument passes the
     * cast and then fails in copyTo with NullPointerException.
     */
    @Override
    public final void cloneTo(final Object other) {
        this.copyTo((GridKey) other);
    }

    public final void setX(final int x) {
        this.x = x;
    }

    public final GridKey copy() {
        final GridKey result = new GridKey();
        this.copyTo(result);
        return result;
    }

    public final int getY() {
        return this.y;
    }

    @Override
    public final boolean equals(final Object other) {
        if (ObjectDescriber.referenceEquals(null, other)) {
            return false;
        }
        if (ObjectDescriber.referenceEquals(this, other)) {
            return true;
        }
        if (!(other instanceof GridKey)) {
            return false;
        }
        final GridKey key = (GridKey) other;
        return key.x == this.x && key.y == this.y && key.z == this.z;
    }

    /**
     * XOR of the three fields keeps equal keys hashing equally; for example, (1,2,3) gives 1^2^3 =
     * 0, the same result as (3,2,1) or (0,0,0).
     */
    @Override
    public final int hashCode() {
        return this.x ^ this.y ^ this.z;
    }

    public final int getZ() {
        return this.z;
    }

    public final void copyTo(final GridKey target) {
        target.x = this.x;
        target.y = this.y;
        target.z = this.z;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    public final int getX() {
        return this.x;
    }

    public final void setZ(final int z) {
        this.z = z;
    }

    public final void setY(final int y) {
        this.y = y;
    }
}

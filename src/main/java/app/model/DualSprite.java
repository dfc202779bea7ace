/*
 * Holds back and front HandleRef values on a Model; both start as new HandleRef objects and pass
 * through copy() on every get and set, so a null argument to either setter throws
 * NullPointerException.
 */
package app.model;

import app.geom.rect.HandleRef;

public class DualSprite extends Model {
    private HandleRef back;
    private HandleRef front;

    public DualSprite() {
        this.back = new HandleRef();
        this.front = new HandleRef();
    }

    public final void setBack(final HandleRef back) {
        this.back = back.copy();
    }

    public final HandleRef getFront() {
        return this.front.copy();
    }

    public final void setFront(final HandleRef front) {
        this.front = front.copy();
    }

    public final HandleRef getBack() {
        return this.back.copy();
    }
}

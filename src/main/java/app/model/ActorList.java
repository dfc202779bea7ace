/*
 * Pairs a short count with an array of HandleRef actors; the two are set independently, so count
 * need not match the array's length.
 */
package app.model;

import app.geom.rect.HandleRef;

public class ActorList extends NumericBase {
    private short count;
    private HandleRef[] actors;

    public ActorList() {
    }

    public final short getCount() {
        return this.count;
    }

    public final HandleRef[] getActors() {
        return this.actors;
    }

    public final void setCount(final short count) {
        this.count = count;
    }

    public final void setActors(final HandleRef[] actors) {
        this.actors = actors;
    }
}

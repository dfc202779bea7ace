/*
 * Node holding two Reference values, a start key and an end key, each stored and returned as
 * given; either may be null, and both are null until set.
 */
package app.scene.model;

public final class KeyframePair extends Node {
    private Reference startKey;
    private Reference endKey;

    public void setEndKey(Reference endKey) {
        this.endKey = endKey;
    }

    public void setStartKey(Reference startKey) {
        this.startKey = startKey;
    }

    public Reference getEndKey() {
        return endKey;
    }

    public Reference getStartKey() {
        return startKey;
    }
}

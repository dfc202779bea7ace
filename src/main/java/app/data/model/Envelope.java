/*
 * Container node built from a Bitfield, adding no state of its own.
 */
package app.data.model;

public final class Envelope extends ContainerBase {
    public Envelope(Bitfield source) {
        super(source);
    }
}

/*
 * Group node built from a Bitfield, adding no state of its own.
 */
package app.data.model;

public final class Frame extends GroupBase {
    public Frame(Bitfield source) {
        super(source);
    }
}

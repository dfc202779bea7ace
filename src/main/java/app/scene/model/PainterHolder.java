/*
 * Node holding one Painter reference, stored and returned as given, and null until set.
 */
package app.scene.model;

public final class PainterHolder extends Node {
    private Painter painter;

    public void setPainter(Painter painter) {
        this.painter = painter;
    }

    public Painter getPainter() {
        return painter;
    }
}

package app.scene.model;

/**
 * Marker node that holds integer x and y values set through two setters.
 */
public final class Point extends MarkerNode {
    private int x;
    private int y;

    public final void setY(int value) {
        y = value;
    }

    public final void setX(int value) {
        x = value;
    }
}

/*
 * SceneNode holding three int dimensions: columns, rows and layers. Each is set independently,
 * with no check against zero or negative values, and each reads 0 until its setter runs.
 */
package app.scene.model;

public final class GridSize extends SceneNode {
    private int columns;
    private int layers;
    private int rows;

    public void setLayers(int layers) {
        this.layers = layers;
    }

    public int getColumns() {
        return columns;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getLayers() {
        return layers;
    }

    public int getRows() {
        return rows;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }
}

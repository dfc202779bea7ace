/*
 * Operator that also carries the decoded transform; EmfParser leaves mode at 0 for
 * SETWORLDTRANSFORM and for MODIFYWORLDTRANSFORM records too short to hold a mode.
 */
package app.imaging.engine.core.content;

import app.imaging.engine.core.types.Matrix;

/**
 * A world-transform record: SETWORLDTRANSFORM (35), or MODIFYWORLDTRANSFORM (36) with its mode
 * (1 identity, 2 left multiply, 3 right multiply, 4 set).
 */
public class MatrixOperator extends Operator
{
    private int mode;
    private Matrix matrix;

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public Matrix getMatrix() { return matrix; }
    public void setMatrix(Matrix matrix) { this.matrix = matrix; }
}

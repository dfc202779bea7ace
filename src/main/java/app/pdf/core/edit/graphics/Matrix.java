/*
 * Holds six affine coefficients in a cloned array. values() and setE/setF change that array in
 * place, while multiply always builds a new matrix.
 */
package app.pdf.core.edit.graphics;

/**
 * Affine matrix [a b c d e f] as PDF writes it (row vectors: x' = a x + c y + e, y' = b x + d y + f).
 * transform and inverseTransform apply the linear part only; callers handle the translation.
 */
public class Matrix {
    private final double[] values;

    public Matrix(double[] values) {
        // Copies the input, so later changes to the caller's array do not reach the matrix.
        this.values = values.clone();
    }

    public static Matrix identity() {
        return new Matrix(new double[] {1, 0, 0, 1, 0, 0});
    }

    public double[] values() {
        return values;
    }

    public double a() {
        return values[0];
    }

    public double b() {
        return values[1];
    }

    public double c() {
        return values[2];
    }

    public double d() {
        return values[3];
    }

    public double translateX() {
        return values[4];
    }

    public double translateY() {
        return values[5];
    }

    public void setE(double e) {
        values[4] = e;
    }

    public void setF(double f) {
        values[5] = f;
    }

    /**
     * Only a, b, c and d are applied: (1, 0) under [2 0 0 3 5 7] gives (2, 0), not (7, 7).
     */
    public void transform(double x, double y, double[] outX, double[] outY) {
        double rx = values[0] * x + values[2] * y;
        double ry = values[1] * x + values[3] * y;
        outX[0] = rx;
        outY[0] = ry;
    }

    public void inverseTransform(double x, double y, double[] outX, double[] outY) {
        // Solves the 2x2 linear part by its determinant: [2 0 0 4] and (6, 8) give det 8 and (3,
        // 2); a determinant of 0 gives infinite or NaN results.
        double det = values[0] * values[3] - values[1] * values[2];
        double rx = (values[3] * x - values[2] * y) / det;
        double ry = (values[0] * y - values[1] * x) / det;
        outX[0] = rx;
        outY[0] = ry;
    }

    /** This matrix followed by other (this x other). */
    public Matrix multiply(Matrix other) {
        // Example: [2 0 0 2 0 0] times [1 0 0 1 5 7] gives [2 0 0 2 5 7], so (1, 1) scales to (2,
        // 2) and then moves to (7, 9).
        double[] m = other.values;
        return new Matrix(new double[] {
                values[0] * m[0] + values[1] * m[2], values[0] * m[1] + values[1] * m[3],
                values[2] * m[0] + values[3] * m[2], values[2] * m[1] + values[3] * m[3],
                values[4] * m[0] + values[5] * m[2] + m[4], values[4] * m[1] + values[5] * m[3] + m[5]});
    }
}

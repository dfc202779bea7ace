/*
 * Holds two independent mutable ints, first and second. Each is zero until set, and the setters
 * neither validate nor order them.
 */
package app.model;

public class IntPair extends NumericBase {

    private int second;
    private int first;

    public final int getSecond() {
        return second;
    }

    public final int getFirst() {
        return first;
    }

    public final void setSecond(int i) {
        second = i;
    }

    public final void setFirst(int i) {
        first = i;
    }
}

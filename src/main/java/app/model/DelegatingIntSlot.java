/*
 * Supplies an int that is read live from an IntCell delegate when one was given, and from a
 * locally set fallback otherwise.
 */
package app.model;

public class DelegatingIntSlot extends NumericBase {

    private int fallback;
    private IntCell delegate;

    public DelegatingIntSlot() {
    }

    public DelegatingIntSlot(IntCell intCell) {
        delegate = intCell;
    }

    public final void setFallback(int i) {
        fallback = i;
    }

    public final int getValue() {
        // The delegate is asked on every call, so later changes to the cell show up here. With the
        // no-argument constructor the fallback is used, and it is zero until setFallback runs.
        return delegate != null ? delegate.getValue() : fallback;
    }
}

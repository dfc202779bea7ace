package app.model;

public class ChainedCounter extends NumericBase {
    private IntCell delegate;
    private int fallback;

    public ChainedCounter() {
    }

    public ChainedCounter(IntCell delegate) {
        this.delegate = delegate;
    }

    /**
     * Has no effect on getValue while a delegate is present.
     */
    public final void setFallback(final int fallback) {
        this.fallback = fallback;
    }

    // Uses the delegate's value when one is present, otherwise the stored fallback.
    public final int getValue() {
        if (this.delegate != null) {
            return this.delegate.getValue();
        }
        return this.fallback;
    }
}

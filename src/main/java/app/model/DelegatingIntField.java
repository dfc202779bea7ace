/*
 * Int value that comes from an IntSource when one was given to the constructor, and from a locally
 * set fallback otherwise.
 */
package app.model;

public class DelegatingIntField extends NumericBase
{
    /**
     * Used only while source is null. It starts at 0, so the no-argument constructor yields 0
     * until setFallback runs.
     */
    private int fallback;
    /**
     * No setter exists, so whether a source is used is fixed at construction.
     */
    private IntSource source;

    public DelegatingIntField()
    {
        super();
    }

    public DelegatingIntField(
        IntSource source)
    {
        super();
        this.source = source;
    }

    public final void setFallback(
        int fallback)
    {
        this.fallback = fallback;
    }

    // A linked source takes precedence over the locally stored value.
    public final int getValue()
    {
        if ((this.source != null))
        {
            return this.source.getValue();
        }

        return this.fallback;
    }
}

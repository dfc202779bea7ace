/*
 * Adds duplicate(), which returns whatever copy() of the inherited pair returns, so either name
 * gives the same copy.
 */
package lib.pdf.core.engine.common.lang;

/**
 * Copyable value struct of the font code; duplicate() is one more name for copy().
 */
public abstract class GenericPair<T> extends app.tree.runtime.system.core.GenericPair<T>
{
    public Object duplicate()
    {
        return copy();
    }
}

/*
 * A Condition whose check returns true for every call.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

public final class AlwaysTrue implements Condition
{
    @Override
    public final boolean check()
    {
        return true;
    }
}

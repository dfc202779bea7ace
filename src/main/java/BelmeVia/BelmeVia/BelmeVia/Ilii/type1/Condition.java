/*
 * Lets callers pass a yes-or-no test that runs each time check is called.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

/**
 * A predicate without arguments.
 */
public interface Condition
{
    boolean check();
}

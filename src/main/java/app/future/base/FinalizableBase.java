/*
 * Abstract base whose finalize only delegates to the superclass finalization.
 */
package app.future.base;

public abstract class FinalizableBase {

    protected FinalizableBase() {
    }

    @Override
    protected void finalize() throws Throwable {
    super.finalize();
    }
}

/*
 * Gives a public copy built on Object.clone, a shallow field copy, and rethrows the checked clone
 * exception as IllegalStateException.
 */
package raster.emf;

/**
 * The Class Snapshot
 */
public class Snapshot implements Cloneable {
    private Object cloneUnchecked() {
        try {
            return clone();
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public Snapshot copy() {
        return (Snapshot) cloneUnchecked();
    }

    /* (non-Javadoc)
    * @see java.lang.Object#clone()
    */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

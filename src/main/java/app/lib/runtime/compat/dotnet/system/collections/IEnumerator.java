package app.lib.runtime.compat.dotnet.system.collections;

import java.util.Iterator;

/**
 * Iterator whose hasNext() moves to the next item and whose next() reads the item reached.
 */
public interface IEnumerator extends Iterator {
}

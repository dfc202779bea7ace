/*
 * An enumerator that also gives the current entry's key, its value, or both together.
 */
package app.lib.runtime.compat.dotnet.system.collections;

/**
 * Enumerator over the entries of a dictionary.
 */
public interface IDictionaryEnumerator extends IEnumerator {

    Object getKey();

    Object getValue();

    DictionaryEntry getEntry();
}

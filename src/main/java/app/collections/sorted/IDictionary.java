/*
 * Key lookup contract for dictionaries holding KeyValuePair entries.
 */
package app.collections.sorted;

public interface IDictionary<TKey, TValue> extends NodeComparer<KeyValuePair<TKey, TValue>> {
	Object getValue(Object key);
	boolean containsKey(Object key);
}

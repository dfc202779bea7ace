/*
 * Index-based read and write access for lists; IndexedList implements it.
 */
package app.collections.sorted;

public interface IList<T> extends NodeComparer<T> {

	Object get(int index);

	void set(int index, Object value);
}

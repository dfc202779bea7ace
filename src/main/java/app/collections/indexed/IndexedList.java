/*
 * Forwards get, set, size and iteration to a Vector created in the constructor; add appends by
 * calling set with an index equal to size(), so the wrapped set must accept one index past the
 * end.
 */
package app.collections.indexed;

import app.collections.sorted.IEnumerator;
import app.collections.sorted.IList;
import app.collections.sorted.Vector;

import java.util.Iterator;

public class IndexedList<T> implements IList<T> {

	private Object syncRoot = new Object();
	private Object snapshot;
	private IList<T> items;

	public IndexedList() {
		Vector<T> array = new Vector<T>();
		snapshot = array.copy();
		items = array;
	}

	@Override
	public Object get(int index) {
		return items.get(index);
	}

	/**
	 * Appends an object to the end.
	 */
	@Override
	public void add(Object value) {
		set(items.size(), value);
	}

	@Override
	public void set(int index, Object value) {
		items.set(index, value);
	}

	@Override
	public IEnumerator<T> typedIterator() {
		return items.typedIterator();
	}

	@Override
	public Iterator<T> iterator() {
		// Returns the same enumerator as typedIterator, seen through the plain Iterator type.
		return typedIterator();
	}

	@Override
	public int size() {
			return items.size();
		}
}

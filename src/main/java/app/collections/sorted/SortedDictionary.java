package app.collections.sorted;

import app.tree.base.GenericPair;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import app.tree.runtime.system.types.Disposable;
import app.tree.runtime.system.types.Objects;
import app.tree.util.UnsupportedError;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Sorted map over a red-black tree whose nodes are ordered by the key comparer; null keys are
 * rejected when setting, adding or checking a key.
 */
public class SortedDictionary<TKey, TValue>
		implements NodeComparer<KeyValuePair<TKey, TValue>>,
		IDictionary<TKey, TValue>, IEnumerable<KeyValuePair<TKey, TValue>> {

	private KeyComparer comparer;
	private RedBlackTree tree;

/**
 * Creates a dictionary that uses the default key comparer.
 */
	public SortedDictionary() {
		this(null);
	}

	public SortedDictionary(Comparator<TKey> comparator) {
		// A null comparator selects the shared default comparer instance.
		comparer = KeyComparer.create(comparator);
		tree = new RedBlackTree(comparer);
	}

	/**
	 * Gets a key entry from the tree, or throw an exception
	 * if it is not present
	 */
	final Object getExistingValue(Object key) {
		// Lookup goes through the comparer, so keys match by comparison, not by equals.
		TreeNode mapping = (TreeNode) tree.find(key);
		if (mapping == null) {
			throw new KeyNotFoundError();
		}
		return mapping.value;
	}

	/**
	 * <p>
	 * Gets the value associated with the specified key.
	 * </p>
	 * <p>Returns the value associated with the specified key; if the key is not present
	 * a {@link KeyNotFoundError} is thrown.
	 * </p>
	 */
	@Override
	public Object getValue(Object key) {
		return getExistingValue(key);
	}

	public void add(Object key, Object value) {
		addEntry(key, value);
	}

	/**
	 * Adds or changes an element with the specified key.
	 */
	public void set(Object key, Object value) {
		setValue(key, value);
	}

	/**
	 * Returns true if a value in the dictionary with the specified key exists;
	 * returns false if key was non-existent.
	 */
	@Override
	public boolean containsKey(Object key) {
		return hasKey(key);
	}

	@Override
	public Iterator<KeyValuePair<TKey, TValue>> iterator() {
		return typedIterator();
	}

/**
 * Will store a value by a given key, or update an existing node
 * by overwriting the value with a new one.
 */
	final void setValue(Object key, Object value) {
		if (key == null) {
			throw new ArgumentNullError("key");
		}
		// The node already stored under the key is reused, so overwriting keeps its place in the
		// tree and only the value changes.
		TreeNode entry = ((TreeNode) tree.getOrAdd(key, null));
		entry.value = value;
	}

	final void addEntry(Object key, Object value) {
		if (key == null) {
			throw new ArgumentNullError("key");
		}
		TreeNode mapping = new TreeNode<>(key, value);
		// getOrAdd returns the node passed in only when it was inserted. Any other node means the
		// key was present, and its value is left unchanged.
		if (tree.getOrAdd(key, mapping) != mapping) {
			throw new ArgumentError("key already present in dictionary", "key");
		}
	}

/**
 * Checks if the specified key exists in the tree
 * and returns <code>true</code> if so.
 */
	final boolean hasKey(Object key) {
		if (key == null) {
			throw new ArgumentNullError();
		}
		return tree.find(key) != null;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public EntryIterator<TKey, TValue> typedIterator() {
		return new EntryIterator(this);
	}

	@Override
		public int size() {
			return tree.count();
		}

	/**
	 * Returns the collection of keys in this sorted dictionary
	 * <b>IN KEY SORT ORDER</b>.
	 */
	public KeyCollection<TKey, TValue> keys() {
		// A live view on this dictionary, not a copy, so its size follows later changes.
		return new KeyCollection(this);
	}

	/**
	 * hasNext advances the cursor and next only returns the current pair. Call hasNext exactly
	 * once before each next: calling it twice skips an entry.
	 */
	public static class EntryIterator<TKey, TValue> extends GenericPair<EntryIterator>
			implements IEnumerator<KeyValuePair<TKey, TValue>>, Disposable {

		private RedBlackTree.TreeEnumerator nodes = new RedBlackTree.TreeEnumerator();
		private KeyValuePair<TKey, TValue> current = new KeyValuePair<>();

		public EntryIterator() {
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		EntryIterator(SortedDictionary<TKey, TValue> dict) {
			this();
			// Copies the tree's enumerator state into this iterator's own cursor.
			dict.tree.enumerator().copyTo(nodes);
		}

		/*
		IEnumerator<KeyValuePair<TKey, TValue>> impl
		 */
		@Override
		public EntryIterator copy() {
			EntryIterator output = new EntryIterator<>();
			this.copyTo(output);
			return  output;
		}

		public void copyTo(EntryIterator copy) {
			nodes.copyTo(copy.nodes);
			current.copyTo(copy.current);
		}

		@Override
		public KeyValuePair<TKey, TValue> next() {
			return current;
		}

		@Override
		public void remove() {
			throw new UnsupportedError();
		}

		final boolean moveNext() {
			if (!nodes.hasNext()) {
				return false;
			}
			((TreeNode) nodes.next()).toEntry().copyTo(current);
			return true;
		}

		@Override
		public void reset() {
			// Only the cursor is rewound. The current pair keeps the last entry until the next
			// advance.
			nodes.reset();
		}

		@Override
		public Object clone() {
			return copy();
		}

		@Override
		public void dispose() {
			nodes.dispose();
		}

		@Override
		public boolean equals(Object other) {
			// With assertions enabled, a null argument fails here instead of returning false.
			assert other != null;
			if (Objects.referenceEquals(null, other)) {
				return false;
			}
			if (Objects.referenceEquals(this, other)) {
				return true;
			}
			if (!(other instanceof EntryIterator)) {
				return false;
			}
			final EntryIterator k = (EntryIterator) other;
			return Objects.areEqual(k.nodes, this.nodes) &&
					Objects.areEqual(k.current, this.current);
		}

		@Override
		public boolean hasNext() {
			return moveNext();
		}

		@Override
		public int hashCode() {
			int total = nodes != null ? nodes.hashCode() : 0;
			// Combines both hashes with multiplier 31. Equal cursor and current give equal hashes,
			// matching equals.
			total = total * 31 + (current != null ? current.hashCode() : 0);
			return total;
		}
	}

	/**
	 * Adapts a key comparator to the comparison of keys against tree nodes
	 */
	static final class KeyComparer<TKey> implements RedBlackTree.TreeComparer<TKey> {

		private static KeyComparer defaultComparer = new KeyComparer<>(DefaultComparer.getDefault());

		public Comparator<TKey> comparer;

		private KeyComparer(Comparator<TKey> comparator) {
			this.comparer = comparator;
		}

		public static KeyComparer create(Comparator comparator) {
			// Null or the default comparator maps to the single shared instance.
			if (comparator == null || comparator == DefaultComparer.getDefault()) {
				return defaultComparer;
			}
			return new KeyComparer<>(comparator);
		}

		@Override
		public final int compare(TKey key, RedBlackTree.NodeBase point) {
			// Compares a search key against the key stored in a tree node.
			return comparer.compare(key, (TKey) ((TreeNode) point).key);
		}

		@Override
			public final RedBlackTree.NodeBase createNode(TKey key) {
				return new TreeNode<>(key);
			}

	}

	/**
	 * Tree node holding a dictionary key and its value
	 */
	@SuppressWarnings("unused")
	static final class TreeNode<TKey, TValue> extends RedBlackTree.NodeBase {

		/**
		 * Pointer to the key instance
		 */
		public Object key;

		/**
		 * Pointer to value instance
		 */
		public Object value;

/**
 * Initializes the node with just a key (no value).
 */
		public TreeNode(Object key) {
			this.key = key;
		}

		public TreeNode(Object key, Object value) {
			this.key = key;
			this.value = value;
		}

		/**
		 * Converts a node into a new key/value pair
		 */
		public final KeyValuePair<TKey, TValue> toEntry() {
			return new KeyValuePair<>(key, value);
		}
	}

	public static final class KeyCollection<TKey, TValue>
			implements NodeComparer<TKey>, IEnumerable<TKey> {

		private SortedDictionary<TKey, TValue> owner;

		public KeyCollection(SortedDictionary<TKey, TValue> dict) {
			owner = dict;
		}
		@Override
		public final int size() {
			return owner.size();
		}

		/**
	 * Returns an iterator over the dictionary's keys.
	 */
		@Override
		public final KeyIterator<TKey, TValue> typedIterator() {
			return new KeyIterator<>(owner);
		}

		@Override
		public final Iterator<TKey> iterator() {
			return typedIterator();
		}

		/**
		 * Iterator over the keys of a dictionary.
		 */
		public static class KeyIterator<TKey, TValue>
				extends GenericPair<KeyIterator>
				implements IEnumerator<TKey>, Disposable {

			private Object currentKey;
			private RedBlackTree.TreeEnumerator nodes = new RedBlackTree.TreeEnumerator();

			public KeyIterator() {

			}

			@SuppressWarnings({ "unchecked", "rawtypes" })
			KeyIterator(SortedDictionary<TKey, TValue> dict) {
				this();
				dict.tree.enumerator().copyTo(nodes);
			}

			/**
			 * Same protocol as the entry iterator: hasNext advances and next returns the key
			 * already read.
			 */
			final boolean advance() {
				if (!nodes.hasNext()) {
					return false;
				}
				this.currentKey = ((TreeNode<TKey, TValue>) nodes.next()).key;
				return true;
			}

			/*
		IEnumerator<TKey>
		 */
			@Override
			public KeyIterator copy() {
				KeyIterator output = new KeyIterator();
				this.copyTo(output);
				return output;
			}

			public void copyTo(KeyIterator output) {
				this.nodes.copyTo(output.nodes);
				output.currentKey = this.currentKey;
			}

			public void removeUnsupported() {
				throw new UnsupportedError();
			}

			@Override
			public Object clone() {
				return copy();
			}

			@Override
			public void dispose() {
				nodes.dispose();
			}

			@Override
			public boolean equals(Object other) {
				assert other != null;
				if (Objects.referenceEquals(null, other)) {
					return false;
				}
				if (Objects.referenceEquals(this, other)) {
					return true;
				}
				if (!(other instanceof KeyIterator)) {
					return false;
				}
				final KeyIterator k = (KeyIterator) other;
				return Objects.areEqual(k.nodes, this.nodes) &&
						Objects.areEqual(k.currentKey, this.currentKey);
			}

			@Override
			public boolean hasNext() {
				return advance();
			}

			@Override
			public int hashCode() {
				int total = nodes != null ? nodes.hashCode() : 0;
				total = total * 31 + (currentKey != null ? currentKey.hashCode() : 0);
				return total;
			}

			@Override
			public TKey next() {
				return (TKey) currentKey;
			}

			@Override
			public void remove() {
				removeUnsupported();
			}

			@Override
			public void reset() {
				nodes.reset();
			}
		}
	}

}

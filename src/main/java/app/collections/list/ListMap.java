package app.collections.list;

import app.lib.runtime.compat.dotnet.system.arrays.SystemArray;
import app.lib.runtime.compat.dotnet.system.collections.DictionaryEntry;
import app.lib.runtime.compat.dotnet.system.collections.ICollection;
import app.lib.runtime.compat.dotnet.system.collections.IDictionary;
import app.lib.runtime.compat.dotnet.system.collections.IDictionaryEnumerator;
import app.lib.runtime.compat.dotnet.system.collections.IEnumerator;
import app.lib.runtime.compat.dotnet.system.exceptions.ArgumentException;
import app.lib.runtime.compat.dotnet.system.exceptions.IndexOutOfRangeException;
import app.lib.runtime.compat.dotnet.system.exceptions.InvalidOperationException;
import app.lib.runtime.compat.dotnet.system.exceptions.InvalidValueException;
import app.lib.runtime.compat.dotnet.system.exceptions.NotSupportedException;
import app.lib.runtime.compat.dotnet.system.exceptions.NullArgumentException;

import java.util.Comparator;
import java.util.Iterator;

/// A simple dictionary backed by a singly linked list of nodes.
/// Keys are matched with equals, or with the comparator when one is provided.
@app.lib.runtime.compat.annotations.SerializableType
public class ListMap implements ICollection, IDictionary, app.lib.runtime.compat.dotnet.system.collections.IEnumerable
{
    private int count;

    private int version;

    private Comparator comparator;

    private Node head;

    public ListMap()
    {
        count = 0;
        version = 0;
        comparator = null;
        head = null;
    }

    public ListMap(Comparator comparator) 
    {
    	this();
        this.comparator = comparator;
    }

    private Node findNode(Object key)
    {    
        // Null keys are rejected for every lookup, so get, contains, set, add and remove all throw
        // on null; null values are allowed.
        if (key == null) {
            throw new NullArgumentException("key", "Attempted lookup for a null key.");
        }
            
        Node node = head;
        if (comparator == null) {
            while (node != null && !key.equals(node.key)) {
                node = node.next;
            }
        }
        else {
            // With a comparator, a key matches when compare returns 0, with the searched key
            // passed first.
            while (node != null && comparator.compare(key, node.key) != 0) {
                node = node.next;
            }
        }

        return node;
    }

    private void insertNode(Object key, Object value, Node prev)
    {
        if (prev == null) {
            // When the key is missing, prev is the last node, or null only for an empty list, so
            // new pairs are appended and enumeration follows insertion order.
            head = new Node(key, value, head);
        }
        else {
            prev.next = new Node(key, value, prev.next);
        }

        count++;
        version++;
    }

    // Finds the node for a key; prev[0] receives the node before it (null for the head).
    private Node findNodeTracking(Object key, Node[] prev)
    {
        if (key == null) {
            throw new NullArgumentException("key", "Attempted lookup for a null key.");
        }

        Node node = head;
        // Cleared first so an earlier value in the caller's holder never leaks through when head
        // matches.
        prev[0] = null;
        if (comparator == null) {
            while (node != null && !key.equals(node.key)) {
                prev[0] = node;
                node = node.next;
            }
        }
        else {
            while (node != null && comparator.compare(key, node.key) != 0) {
                prev[0] = node;
                node = node.next;
            }
        }

        return node;
    }

    /// Returns a view over the values of this dictionary.
    public ICollection values()
    {
        return new ListMapView(this, false);
    }
    
    /// Sets a key to a particular value.  This method can be used to both
    /// add new items and to modify items that already exist in the dictionary.
    @Override
    public void set(Object key, Object value)
    {
        Node[] prevHolder = new Node[] { null };
        Node nCurrent = findNodeTracking(key, prevHolder);
        Node prev = prevHolder[0];

        if (nCurrent != null) {
            // Replacing a value leaves version unchanged, so open enumerators stay valid.
            nCurrent.value = value;
        }
        else {
            insertNode(key, value, prev);
        }
    }

    /// Returns a view over the keys of this dictionary.
    @Override
    public ICollection keys()
    {
        return new ListMapView(this, true);
    }

    /// Remove removes any mapping for the passed key value.  Remove has no
    /// effect if no mapping was present.
    @Override
    public void remove(Object key)
    {
        Node[] prevHolder = new Node[] { null };
        Node nCurrent = findNodeTracking(key, prevHolder);
        Node prev = prevHolder[0];

        if (nCurrent == null) {
            return;
        }

        if (prev == null) {
            // Removing the head needs head moved, since there is no node before it.
            head = nCurrent.next;
        }
        else {
            prev.next = nCurrent.next;
        }

        nCurrent.value = null;
        count--;
        version++;
    }
    
    /// Clears the dictionary
    public void clear()
    {
        head = null;
        count = 0;
        // Bumping version makes any live enumerator throw on its next use.
        version++;
    }

    /// Returns the item for a particular key.
    /// This will either return the value mapped to the key, or <b>null</b>
    /// if the key has not been mapped to any value.
    @Override
    public Object get(Object key)
    {
        Node node = findNode(key);
        if (node == null) {
            return null;
        }
        else {
            return node.value;
        }
    }

	@Override
	public Iterator iterator() 
	{
		return getEnumerator();
	}

	@Override
	public Object getSyncRoot() 
	{
		return this;
	}

    /// Adds an key and value to the dictionary
    @Override
    public void add(Object key, Object value)
    {
        Node[] prevHolder = new Node[] { null };
        Node nCurrent = findNodeTracking(key, prevHolder);
        Node prev = prevHolder[0];

        if (nCurrent != null) {
            // Unlike set, add never overwrites an existing key.
            throw new InvalidValueException("key", "Duplicate key in add.");
        }

        insertNode(key, value, prev);
    }

	@Override
	public void copyTo(SystemArray array, int index)
	{
		if (array == null) {
			throw new NullArgumentException("array", "Array cannot be null.");
        }

        if (index < 0) {
            throw new ArgumentException("index", "index is less than 0");
        }
          
        // index equal to the length passes, and then works only for an empty map.
        if (index > array.getLength()) {
            throw new IndexOutOfRangeException("index is too large");            	
        }

        // For example, with length 10 and index 7 there are 3 free slots, so 4 entries throw
        // before anything is written.
        if (size() > (array.getLength() - index)) {
            throw new InvalidValueException("Not enough room in the array");
        }
        
        for (Iterator iter = iterator(); iter.hasNext(); ++index) {
        	DictionaryEntry entry = (DictionaryEntry) iter.next();
        	array.setValue(entry.copy(), index);
        }
    }

    /// Returns an enumeration of the key/value pairs of the dictionary.
	@Override
	public IDictionaryEnumerator getEnumerator()
	{
		return new ListMapEnumerator(this);
	}

    /// Retrieves the number of pairs in the map, or 0 if the map is empty.
	@Override
	public int size() 
	{
		return count;
	}

    /// Returns true if the given key is in the table.
    @Override
    public boolean contains(Object key)
    {
        if (findNode(key) != null) {
            return true;
        }
        else {
            return false;
        }
    }

    /// A read-only view over either the keys or the values of a ListMap.
    static final class ListMapView implements ICollection
    {
        private ListMap map;
        private boolean keysOnly;

        public ListMapView(ListMap map, boolean keysOnly)
        {
            this.map = map;
            this.keysOnly = keysOnly;
        }

        @Override
        public final IEnumerator getEnumerator()
        {
            // Each view enumerator wraps a new map enumerator, so changing the map invalidates it
            // too.
            return new ViewIterator(map.getEnumerator(), keysOnly);
        }

        @Override
		public final Iterator iterator()
        {
            return getEnumerator();
        }

        @Override
		public final Object getSyncRoot()
        {
            // Views share the map's lock object.
            return map.getSyncRoot();
        }

        @Override
		public final void copyTo(SystemArray array, int index)
        {        	
			if (array == null) {
				throw new NullArgumentException("array", "Array cannot be null.");
	        }

	        if (index < 0) {
	            throw new ArgumentException("index", "index is less than 0");
	        }
	          
	        if (index > array.getLength()) {
	            throw new IndexOutOfRangeException("index is too large");            	
	        }

	        if (size() > (array.getLength() - index)) {
	            throw new InvalidValueException("Not enough room in the array");
	        }
	        
	        for (Iterator iter = getEnumerator(); iter.hasNext(); ++index) {
	        	Object obj = iter.next();
	        	array.setValue(obj, index);
	        }
        }

        @Override
		public final int size()
        {
            // Views are live: size and contents follow later changes to the map.
            return map.size();
        }

        static final class ViewIterator implements IEnumerator
        {
            private IDictionaryEnumerator source;
            private boolean keysOnly;

            public ViewIterator(IDictionaryEnumerator source, boolean keysOnly)
            {
                this.source = source;
                this.keysOnly = keysOnly;
            }

            @Override
            public final boolean hasNext()
            {
                return source.hasNext();
            }

            @Override
            public final Object next()
            {
                // Reading does not advance; the wrapped hasNext does.
                if (keysOnly) {
                    return source.getKey();
                }
                else
                    return source.getValue();
            }

            @Override
            public final void remove()
            {
                throw new NotSupportedException();
            }
        }
    }

    /// This is a simple implementation of IDictionaryEnumerator.
    /// It works by walking over the nodes of the parent ListMap.
    static final class ListMapEnumerator implements IDictionaryEnumerator, IEnumerator
    {
        private Node current;
        private boolean started;
        private ListMap owner;
        private int expectedVersion;

        public ListMapEnumerator(ListMap owner)
        {
            this.owner = owner;
            expectedVersion = owner.version;
            reset();
        }

        private void checkVersion()
        {
            if (expectedVersion != owner.version) 
            {
                throw new InvalidOperationException("The ListDictionary's contents changed after this enumerator was instantiated.");
            }
        }

        private Node currentNode()
        {
            // current is null both before the first hasNext and after the last node.
            checkVersion();
            // two cases at which current will be null:
            // (1) not started (2) ended
            if (current == null) 
            {
                throw new InvalidOperationException("Enumerator is positioned before the collection's first element or after the last element.");
            }
            return current;
        }

        /// Gets the key of the current element.
        @Override
		public final Object getKey()
        {
            return currentNode().key;
        }

        /// Gets the value of the current element.
        @Override
		public final Object getValue()
        {
            return currentNode().value;
        }

        /// Move to the next item.
        @Override
		public final boolean hasNext()
        {
            // Any add, insert by set, remove or clear after this enumerator was created makes this
            // throw.
            checkVersion();
            // two cases at which current will be null:
            // (1) not started (2) ended
            if (current == null && !started)
                return false;

            // started is true only before the first move, so this call lands on head; later calls
            // follow next. Each call advances one node, while next(), getKey and getValue only
            // read the current node.
            current = started ? owner.head : current.next;
            started = false;
            if (current != null)
                return true;
            else
                return false;
        }

        @Override
		public final DictionaryEntry getEntry()
        {
            Object key = currentNode().key;
            // currentNode has already checked current, so it is non-null here.
            return new DictionaryEntry(key, current.value);
        }

        @Override
		public final Object next()
        {
            return getEntry();
        }

        @Override
		public final void remove()
        {
            throw new NotSupportedException();
        }

        /// Reset the enumerator.
        public final void reset()
        {
            checkVersion();
            // The captured version is not refreshed, so reset throws if the map changed after
            // creation.
            started = true;
            current = null;
        }
    }

    @app.lib.runtime.compat.annotations.SerializableType
    static final class Node
    {
        public Object key;
        public Object value;
        public Node next;

        public Node(Object key, Object value, Node next)
        {
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }
}

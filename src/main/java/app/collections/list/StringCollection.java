package app.collections.list;

import app.lib.runtime.compat.dotnet.system.arrays.SystemArray;
import app.lib.runtime.compat.dotnet.system.collections.ICollection;
import app.lib.runtime.compat.dotnet.system.collections.IEnumerator;
import app.lib.runtime.compat.dotnet.system.collections.ObjectList;

import java.util.Iterator;

/// A collection of String objects.
@app.lib.runtime.compat.annotations.SerializableType
public class StringCollection implements ICollection<String>, app.lib.runtime.compat.dotnet.system.collections.IEnumerable<String> {
    // The collection used to store the strings.
    private ObjectList items;
    
    /**
     * The backing list starts empty and is created only here.
     */
    public StringCollection() {
        items = new ObjectList();
    }

    /// Adds a string at the end of the collection.
    public void add(String value) {
        items.add(value);
    }

    /// Gets the index into the collection for a given string.
    public int indexOf(String value) {
        return items.indexOf(value);
    }
    
	@Override
	public IEnumerator getEnumerator()
	{
		return items.getEnumerator();
	}

	@Override
	public Iterator iterator()
	{
		// Iteration and enumeration return the same kind of object from the backing list.
		return getEnumerator();
	}
	
	@Override
	public Object getSyncRoot()
	{
		return this;
	}

	/// Determines whether the collection contains a given string.
	public boolean hasItem(String value) 
	{
		return items.contains(value);
	}

	@Override
	public void copyTo(SystemArray array, int index)
	{
		// An empty collection returns before delegating, so array and index are not checked at all
		// in that case.
		if (items.size() == 0) {
			return;
        }
        items.copyTo(array, index);
    }

	@Override
	public int size() {
		return items.size();
	}

	/// Retrieves a string from the collection.
	public String itemAt(int value) 
	{
		return (String) items.get(value);
	}
}

/*
 * Common contract for array views: raw access through getArray, indexed reads and writes, length
 * and iteration.
 */
package app.arrays.flat;

import app.tree.core.data.model.base.flat.FlatArray;

public interface IndexedArray<T> extends Iterable<T>
{
    public boolean isFlat();

    public Object getArray();

    public FlatArray asFlatArray();

    public void setElement(int index,T value);

    public Object getObject(int index);

    public int length();
}

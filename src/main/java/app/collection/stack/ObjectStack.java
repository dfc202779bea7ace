/*
 * Implements a growable last-in, first-out stack of objects backed by an array, where top always
 * equals count - 1 and every slot at or above count is null. push, pop and clear adjust these
 * fields and bump modCount, and the nested iterator compares that counter to fail with
 * PositionException after any change. The iterator and copyTo walk from top to bottom, while
 * toArray copies from bottom to top.
 */
package app.collection.stack;

import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import app.port.common.lib.runtime.system.ArgumentOutOfRangeError;
import app.port.common.lib.runtime.system.ArrayUtils;
import app.tree.runtime.system.types.EncryptionException;
import app.tree.runtime.system.types.PositionException;
import app.port.common.lib.runtime.system.ResettableStack;
import app.tree.runtime.system.types.Visitor;

import java.util.Arrays;
import java.util.Iterator;

public class ObjectStack implements ItemCollection, CopyTarget, ResettableStack {
  private Object[] elements;
  private int top;
  private int count;
  private int capacity;
  /**
   * Incremented by push, pop and clear, so an iterator can tell that the stack changed after it
   * was created.
   */
  private int modCount;

  public ObjectStack() {
    top = -1;
    elements = new Object[16];
    capacity = 16;
  }

  /**
   * Reallocates to max(minimumSize, 16) slots and copies the count live elements, so it serves for
   * both growing and shrinking; callers must pass at least count.
   */
  private void grow(int minimumSize) {
    final int newSize = Math.max(minimumSize, 16);
    final Object[] tempArray = new Object[newSize];
    final Visitor src = Visitor.wrap(elements);
    final Visitor dst = Visitor.wrap(tempArray);

    Visitor.arraycopy(src, 0, dst, 0, count);
    capacity = newSize;
    elements = tempArray;
  }

  @Override
  public void copyTo(Visitor dst, int startIndex) {

    if (dst == null)
      throw new ArgumentNullError("array");
    if (startIndex < 0)
      throw new ArgumentOutOfRangeError("index");
    // Rejects multi-dimensional targets and any target without room for count elements after
    // startIndex.
    if (dst.getRank() > 1
        || dst.length() > 0 && startIndex >= dst.length()
        || this.count > dst.length() - startIndex)
      throw new ArgumentError();

    // Writes from top down, so the top element lands at startIndex: with count 3, index 2 goes to
    // startIndex and index 0 to startIndex + 2.
    for (int i = top; i != -1; i--)
      dst.setElement(elements[i], count - (i + 1) + startIndex);
  }

  public void clear() {
    modCount++;

    // Nulls the used slots so the array drops its references to removed objects; capacity stays
    // the same.
    for (int i = 0; i < count; i++)
      elements[i] = null;

    count = 0;
    top = -1;
  }

  public boolean contains(Object object) {
    if (count == 0)
      return false;
    if (object == null) {
      for (int k = 0; k < count; k++)
        if (elements[k] == null)
          return true;
    } else {
      for (int k = 0; k < count; k++)
        if (object.equals(elements[k]))
          return true;
    }
    return false;
  }

  @Override
  public ItemIterator itemIterator() {
    return new StackIterator(this);
  }

  @Override
  public Iterator iterator() {
    return itemIterator();
  }

  @Override
  public Object asStack() {
    return this;
  }

  public Object peek() {
    if (top == -1)
      throw new PositionException();
    return elements[top];
  }

  public Object pop() {
    if (top == -1)
      throw new PositionException();
    modCount++;
    Object peekResult = elements[top];
    // Clearing the vacated slot drops the stack's reference to the popped object.
    elements[top--] = null;
    count--;

    // Halves the array once it is a quarter full, but only above 16 elements: with capacity 128,
    // popping down to 32 shrinks it to 64.
    if (count <= capacity / 4 && count > 16)
      grow(capacity / 2);

    return peekResult;
  }

  public void push(Object element) {
    modCount++;
    // Doubles when full, so the seventeenth push grows capacity from 16 to 32.
    if (capacity == count)
      grow(capacity << 1);
    count++;
    elements[++top] = element;
  }

  @Override
  public int size() {
    return count;
  }

  /**
   * Copies in bottom-to-top order, the reverse of copyTo; a shorter argument is replaced by a new
   * array of the same runtime type, and a longer one gets null right after the last element.
   */
  @SuppressWarnings("unchecked")
  public <T> T[] toArray(T[] typedArray) {
    if (typedArray.length < count) {
      typedArray = (T[]) Arrays.copyOf(
          elements, count, typedArray.getClass());
      ArrayUtils.sealArray(typedArray);
      return typedArray;
    }
    System.arraycopy(elements, 0, typedArray, 0, count);
    if (typedArray.length > count)
      typedArray[count] = null;
    ArrayUtils.sealArray(typedArray);
    return typedArray;
  }

  /**
   * Iterates from top to bottom: hasNext advances the position and next only reads it, so hasNext
   * must be called before each next.
   */
  static final class StackIterator implements ItemIterator,
      ResettableStack, Cloneable {
    private ObjectStack stack;
    private int expectedModCount;
    private int index;

    private StackIterator() {
    }

    StackIterator(ObjectStack stack) {
      this.stack = stack;
      expectedModCount = stack.modCount;
      // -2 marks an iteration that has not started yet
      index = -2;
    }

    /**
     * Copies the position too, so the clone continues independently from the same element.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
      StackIterator cloned = new StackIterator();
      cloned.stack = stack;
      cloned.expectedModCount = expectedModCount;
      cloned.index = index;
      return cloned;
    }

    public boolean hasNext() {
      if (expectedModCount != stack.modCount)
        throw new PositionException();

      // The first call starts at top; an empty stack yields -1 at once and so false.
      if (index == -2)
          return (index = stack.top) != -1;
      if (index == -1)
        return false;
      return (index = index - 1) != -1;
    }

    public Object next() {
      if (expectedModCount != stack.modCount
        || index == -2
        || index == -1
        || index > stack.count)
        throw new PositionException();
      return stack.elements[index];
    }

    public void remove() {
      // Removal is unsupported and always throws.
      throw new EncryptionException();
    }

    @Override
    public void reset() {
      if (expectedModCount != stack.modCount)
        throw new PositionException();
      // Restarts iteration at top, but only while the stack is unchanged since the iterator was
      // created.
      index = -2;
    }
  }

}

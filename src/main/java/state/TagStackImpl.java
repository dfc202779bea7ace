/*
 * Tag stack kept in an ObjectStack, with three flags that nothing here sets except their own
 * setters. The copy constructor and copyFrom share entries with another stack, and snapshot moves
 * the entries into a new stack, leaving this one empty.
 */
package state;

import app.collection.stack.ObjectStack;

public class TagStackImpl implements TagStack 
{

    private boolean rootFlag;
    private boolean pendingFlag;
    private boolean lenient;
    private ObjectStack stack = new ObjectStack();

    public TagStackImpl() {
    }

    /**
     * Only entries are copied; the new stack's flags start false.
     */
    public TagStackImpl(TagStack other) {
        this();
        this.copyFrom(other);
    }

    @Override
    public void push(Tagged tag) {
        this.stack.push(tag);
    }

    @Override
    public void setRootFlag(boolean flag) {
        this.rootFlag = flag;
    }

    @Override
    public int size() {
        return this.stack.size();
    }

    @Override
    public boolean getRootFlag() {
        return this.rootFlag;
    }

    @Override
    public void setPendingFlag(boolean flag) {
        this.pendingFlag = flag;
    }

    @Override
    public boolean getPendingFlag() {
        return this.pendingFlag;
    }

    @Override
    public Tagged peekAt(int offset) {
        // Each peek copies the whole stack into an array, so copyFrom's loop costs time quadratic
        // in size. The top sits last: with three entries, offset 0 reads arr[2] and offset 2 reads
        // arr[0]. An offset outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        Tagged[] arr = new Tagged[this.stack.size()];
        this.stack.toArray(arr);
        return arr[this.size() - 1 - offset];
    }

    @Override
    public void copyFrom(TagStack other) {
        // Entries are shared, not copied, and flags are left unchanged. Copying from itself
        // empties the stack, because it is cleared first. peekAt(0) is the top, so the copy
        // pushes from the bottom up.
        this.clearStack();
        for (int i = other.size() - 1; i >= 0; i--) {
            this.push(other.peekAt(i));
        }
    }

    @Override
    public TagStack snapshot() {
        // The clone must be built before the clear, or it would copy nothing; it gets the entries
        // but none of the flags, and this stack keeps its flags.
        TagStackImpl clone = new TagStackImpl(this);
        this.stack.clear();
        return clone;
    }

    @Override
    public Tagged pop() {
        return (Tagged)this.stack.pop();
    }

    public void clearStack() {
        this.stack.clear();
    }

    @Override
    public boolean isLenient() {
        return this.lenient;
    }

    @Override
    public void setLenient(boolean lenient) {
        this.lenient = lenient;
    }
}

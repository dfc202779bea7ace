/*
 * Stack of tag entries plus root, pending and lenient flags, carried as a cursor's context.
 */
package state;

public interface TagStack 
{
    void setPendingFlag(boolean flag);

    boolean getPendingFlag();

    void push(Tagged tag);

    Tagged pop();

    Tagged peekAt(int offset);

    void setRootFlag(boolean flag);

    boolean getRootFlag();

    int size();

    void copyFrom(TagStack other);

    TagStack snapshot();

    boolean isLenient();

    void setLenient(boolean lenient);

    /** Batch work (object-stream reading and writing) holds the pending flag. */
    default void setBatching(boolean batching) {
        // Batching has no state of its own: it sets the pending flag, so the two cannot differ.
        setPendingFlag(batching);
    }
}

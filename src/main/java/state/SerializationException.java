/*
 * Corrupted-object error for serialization; TagWriter throws it for objects that are not rules and
 * for failed casts.
 */
package state;

import app.tree.runtime.system.types.CorruptedObjectException;

public class SerializationException extends CorruptedObjectException
{
	public SerializationException() {
        super("Serialization error.");
    }
    
    public SerializationException(CorruptedObjectException e) {
        super("", e);
    }

    public SerializationException(String message) {
        super(message);
    }
}
